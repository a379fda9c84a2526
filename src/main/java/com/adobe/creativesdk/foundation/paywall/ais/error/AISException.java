/*
 * Error type for AIS calls that carries an AISErrorCode and a description. One constructor takes
 * both directly. The other derives them from a network exception: the description is the caller's
 * StringBuilder text plus the response's status-message header. The code comes from the status
 * header, then a 503 status, with ErrorFromAISServer as the fallback. When a response exists, it
 * is also passed to the base class through setResponse.
 */
package com.adobe.creativesdk.foundation.paywall.ais.error;

import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.util.HashMap;

public class AISException extends AdobeCSDKException
{

    private AdobeNetworkException networkException;

    private final AISErrorCode errorCode;

    private final String description;

    public AISException(AISErrorCode errorCode, String description, @Nullable HashMap<String, Object> map)
    {
        super(map);
        this.errorCode = errorCode;
        this.description = description;
    }

    public AISException(AdobeNetworkException networkException, StringBuilder builder)
    {
        super(networkException.getData(), networkException);
        // This constructor appends to the caller's builder, so the caller's StringBuilder is
        // changed as well. With builder text "Fetch failed: " and header "Bad offer", the
        // description is "Fetch failed: Bad offer ". With no header, the text ends in a single
        // space.
        AdobeNetworkHttpResponse response = networkException.getResponse();
        String statusMessage;
        if (response != null)
        {
            statusMessage = response.getHeader("x-adobe-status-message");
        } else
        {
            statusMessage = "";
        }
        if (statusMessage != null)
        {
            statusMessage = statusMessage.concat(" ");
        } else
        {
            statusMessage = " ";
        }
        builder.append(statusMessage);
        description = builder.toString();
        AdobeNetworkHttpResponse statusResponse = networkException.getResponse();
        AISErrorCode defaultCode = AISErrorCode.ErrorFromAISServer;
        AISErrorCode code;
        if (statusResponse != null)
        {
            String status = statusResponse.getHeader("x-adobe-status");
            // A non-empty status header wins even on a 503; a 503 maps to
            // ServiceTemporarilyUnavailable only when that header is missing or empty.
            if (status != null && !status.isEmpty())
            {
                code = AISErrorCode.fromString(status);
            } else if (statusResponse.statusCode == 503)
            {
                code = AISErrorCode.ServiceTemporarilyUnavailable;
            } else
            {
                code = defaultCode;
            }
        } else
        {
            code = defaultCode;
        }
        // A null result from fromString falls back to ErrorFromAISServer, so this constructor
        // never leaves errorCode null.
        errorCode = code != null ? code : defaultCode;
        this.networkException = networkException;
        if (networkException.getResponse() != null)
        {
            setResponse(networkException.getResponse());
        }
    }

    @Override
    public final String getDescription()
    {
        return description;
    }

    public final AISErrorCode getErrorCode()
    {
        return errorCode;
    }
}
