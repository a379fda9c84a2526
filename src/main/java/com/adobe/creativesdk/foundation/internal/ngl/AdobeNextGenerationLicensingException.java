package com.adobe.creativesdk.foundation.internal.ngl;

import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.HashMap;

public class AdobeNextGenerationLicensingException extends AdobeCSDKException {

    /**
     * Assigned by both constructors; networkException stays null when built without one.
     */
    private AdobeNextGenerationLicensingErrorCode errorCode;

    private String description;

    private AdobeNetworkException networkException;

    /**
     * Initialize with an error code and a description
     *
     * @param errorCode AdobeNextGenerationLicensingErrorCode type of the error
     * @param description Description of the error
     */
    public AdobeNextGenerationLicensingException(AdobeNextGenerationLicensingErrorCode errorCode, String description)
    {
        // No network cause, so no HTTP response is attached.
        super(null);
        this.errorCode = errorCode;
        this.description = description;
    }

    /**
     * Initialize with generic network exception.
     *        The error code is derived from the Http status of the exception's response, if any.
     *
     * @param exception AdobeNetworkException network error that occurred
     * @param description Description of the error
     * @param applicationInfo Extra error info passed to the base exception
     */
    public AdobeNextGenerationLicensingException(AdobeNetworkException exception, String description, @Nullable HashMap<String, Object> applicationInfo)
    {
        super(applicationInfo);
        this.networkException = exception;
        // The HTTP response, when present, is attached to the base exception before the code is
        // derived.
        if (exception.getResponse() != null) {
            setResponse(exception.getResponse());
        }
        this.description = description;
        AdobeNetworkHttpResponse responseFromError = exception.getResponse();
        // This default applies when there is no response or the status is not 503.
        AdobeNextGenerationLicensingErrorCode errorCode = AdobeNextGenerationLicensingErrorCode.ErrorFromNGLServer;

        if (responseFromError != null)
        {
            switch (responseFromError.statusCode)
            {
                // Only 503 is singled out; e.g. 500 stays ErrorFromNGLServer.
                case 503:
                    errorCode = AdobeNextGenerationLicensingErrorCode.NGLServiceTemporarilyUnavailable;
                    break;
                default:
                    break;
            }
        }

        this.errorCode = errorCode;
    }

    @Override
    public final String getDescription()
    {
         return  description;
    }

    /**
     * Either the code given directly or the one derived from the HTTP status.
     */
    public final AdobeNextGenerationLicensingErrorCode getErrorCode() {
        return errorCode;
    }
}
