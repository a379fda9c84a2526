/*
 * Plain mutable holder for a style's id, name, description, visibility, size and hex color, with
 * no logic.
 */
package com.telvono.sdk.dto.project;

public class BehanceSDKProjectStylesDTO
{
    public String name;
    
    public int id;
    
    public String description;
    
    public boolean visible;
    
    public int width;
    
    public int height;
    
    public String hexColor;
}
