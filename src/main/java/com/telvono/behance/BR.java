package com.telvono.behance;

/**
 * Declares no members, so only the implicit public no-argument constructor exists.
 */
public class BR {
}
