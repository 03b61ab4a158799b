package com.privilio.app;

/**
 * Declared as a field type in ApiCalls3; nothing creates or uses one.
 */
public class WordViewModel {
}
