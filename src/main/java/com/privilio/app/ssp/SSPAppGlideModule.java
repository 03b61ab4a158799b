package com.privilio.app.ssp;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide App Module
 */
public class SSPAppGlideModule extends AppGlideModule {
}
