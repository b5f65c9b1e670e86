/*
 * Stand-in for the 3D renderer's text: it draws nothing and keeps its text and font.
 */
package org.opensourcephysics.drawing3d;

import java.awt.Font;

public class ElementText extends Element {
  private String text = "";
  private Font font;

  public String getText() { return text; }
  public void setText(String text) { this.text = text; }
  public void setFont(Font font) { this.font = font; }
}
