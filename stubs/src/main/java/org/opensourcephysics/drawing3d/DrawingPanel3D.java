/*
 * Stand-in for the 3D renderer's drawing panel: a JPanel that draws nothing and keeps the elements
 * added to it; ControlDrawingPanel3D keeps its range and camera settings with its properties.
 */
package org.opensourcephysics.drawing3d;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  private final List<Element> elements = new ArrayList<Element>();

  public void addElement(Element element) { elements.add(element); }
}
