/*
 * Stand-in for the 3D renderer's elements: it draws nothing, and keeps the position, size,
 * visibility and style that the view gives an element.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Color;

/**
 * Each setter only stores its value, with no checks; sizes and line width start at 1, and colours,
 * line width and position have no getters.
 */
public abstract class Element {
  private double x, y, z, sizeX = 1, sizeY = 1, sizeZ = 1, lineWidth = 1;
  private boolean visible = true;
  private Color lineColor, fillColor;
  private String elementPosition;

  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public double getSizeX() { return sizeX; }
  public double getSizeY() { return sizeY; }
  public double getSizeZ() { return sizeZ; }
  public boolean isVisible() { return visible; }

  public void setX(double x) { this.x = x; }
  public void setY(double y) { this.y = y; }
  public void setZ(double z) { this.z = z; }
  public void setSizeX(double sizeX) { this.sizeX = sizeX; }
  public void setSizeY(double sizeY) { this.sizeY = sizeY; }
  public void setSizeZ(double sizeZ) { this.sizeZ = sizeZ; }
  public void setVisible(boolean visible) { this.visible = visible; }
  public void setLineColor(Color color) { lineColor = color; }
  public void setFillColor(Color color) { fillColor = color; }
  public void setLineWidth(double width) { lineWidth = width; }
  public void setElementPosition(String position) { elementPosition = position; }
}
