package com.adobe.creativesdk.foundation.adobeinternal.cloud;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.util.HashMap;

/**
 * Cloud error that carries an AdobeCloudErrorCode and an optional description. Optional user info
 * and a wrapped cause are passed on to the base exception. The shorter constructors delegate to
 * the four-argument one and fill absent values with null.
 */
public class AdobeCloudException extends AdobeCSDKException
{
	
	private final AdobeCloudErrorCode errorCode;
    private final String description;
    
    public AdobeCloudException(AdobeCloudErrorCode errorCode, String description)
    {
    	this(errorCode, description, null, null);
    }
    
    public AdobeCloudException(AdobeCloudErrorCode errorCode)
    {
    	this(errorCode, null, null, null);
    }
    
    public AdobeCloudException(AdobeCloudErrorCode errorCode, String description, Exception details)
    {
    	// Keeps the wrapped cause but passes null user info.
    	this(errorCode, description, null, details);
    }
    
    public AdobeCloudException(AdobeCloudErrorCode errorCode, String description, HashMap<String, Object> userinfo, Exception details)
    {
        super(userinfo, details);
        this.errorCode = errorCode;
        this.description = description;
    }
    
    
	/**
	 * Returns the stored description, which is null for the code-only constructor.
	 */
	@Override
	public final String getDescription()
	{
		return description;
	}
	
	
	public final AdobeCloudErrorCode getErrorCode()
    { return errorCode;}
	
}
