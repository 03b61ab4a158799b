package lannotro.tagmanager.sdk;

/**
 * Why a request to the tag server failed; sent as the "errorCode" extra of a
 * RequestFailureIntent and handed to RequestListener.onFailed.
 */
public enum TagErrorCode {
	NO_NETWORK, SERVER_ERROR, UNEXPECTED_ERROR
}
