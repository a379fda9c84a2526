package com.telvono.sdk.exception;

/**
 * Checked exception that can carry an int error code.
 */
public class BehanceSDKException extends Exception {
     
    private static final long serialVersionUID = 4460485212019462046L;
     /**
      * Stays 0 when a constructor without an errorCode argument is used, so it cannot be told
      * apart from an explicit code of 0.
      */
     private int errorCode;
     
     /**
     * @param errorCode errorCode
     */
     public BehanceSDKException( int errorCode )
     {
         this.errorCode = errorCode;
     }

     /**
     * @param errorCode errorCode
     * @param message message to describe the exception occurred in detail
     * @param cause cause of the exception
     */
     public BehanceSDKException( int errorCode, String message, Throwable cause )
     {
         super(message, cause);
         this.errorCode = errorCode;
     }

     /**
     * @param message message to describe the exception occurred in detail
     * @param errorCode errorCode
     */
     public BehanceSDKException( int errorCode, String message )
     {
         super(message);
         this.errorCode = errorCode;
     }

     /**
     * @param errorCode errorCode
     * @param cause cause of the exception
     */
     public BehanceSDKException( int errorCode, Throwable cause )
     {
         // With a non-null cause, Throwable sets the message to cause.toString().
         super(cause);
         this.errorCode = errorCode;
     }

     /**
     *  Constructor
     */
     public BehanceSDKException() 
     {
         // No message, no cause and an error code of 0.
         super();
     }
     
     /**
     * @param message message to describe the exception occurred in detail
     */
     public BehanceSDKException(String message) {
         super(message);
     }
     
     /**
     * @param message message to describe the exception occurred in detail
     * @param cause cause of the exception
     */
     public BehanceSDKException(String message, Throwable cause) {
         super(message, cause);
     }
     
     /**
     * @param cause cause of the exception
     */
     public BehanceSDKException(Throwable cause) {
         super(cause);
     }
 }
