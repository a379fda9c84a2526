/*
 * Declares no binding variable ids; the class is empty.
 */
package com.telvono.beprojects;

public class BR {
}
