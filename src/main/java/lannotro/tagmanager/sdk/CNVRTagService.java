package lannotro.tagmanager.sdk;

import com.octo.android.robospice.UncachedSpiceService;

/**
 * The RoboSpice service that runs the SDK's requests; nothing is cached.
 */
public class CNVRTagService extends UncachedSpiceService {
}
