/*
 * An empty public class: it declares no fields, methods or constructors.
 */
package com.telvono.network.migrations;

public class MigrationManager {
}
