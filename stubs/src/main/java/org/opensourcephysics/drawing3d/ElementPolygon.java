/*
 * Stand-in for the 3D renderer's polygon: it draws nothing and keeps its points.
 */
package org.opensourcephysics.drawing3d;

public class ElementPolygon extends Element {
  private double[][] data = new double[0][3];

  /** The points, each {x, y, z}. */
  public double[][] getData() { return data; }
  public void setData(double[][] data) { this.data = data; }
}
