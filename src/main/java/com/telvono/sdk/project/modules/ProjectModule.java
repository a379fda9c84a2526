package com.telvono.sdk.project.modules;

/**
 * One module of a project being published; its type tells what it holds.
 */
public abstract class ProjectModule {

    public abstract ProjectModuleTypes getType();
}
