/*
 * Stand-in for the runtime library's ControlElement: one named element of a view. It keeps the
 * properties it is given; a property bound to a variable or to a %target.method()% is set again
 * on every update of the view.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JComponent;

public abstract class ControlElement {
  /** Properties whose value is always literal text, even when it names a variable. */
  private static final Set<String> TEXT = Set.of("text", "title", "tooltip", "format", "font", "textOn", "textOff", "borderTitle", "image");
  private static final List<String> STYLES = Arrays.asList("PLAIN", "BOLD", "ITALIC", "BOLD_ITALIC");
  protected EjsControl control;
  private final Map<String, String> properties = new LinkedHashMap<String, String>();

  void attach(EjsControl control) { this.control = control; }

  public ControlElement setProperty(String key, String value) {
    properties.put(key, value);
    if ("parent".equals(key)) control.getElement(value).addChild(this);
    else apply(key, control.resolve(this, key, value));
    return this;
  }

  public String getProperty(String key) { return properties.get(key); }

  /** The Swing component or the drawable of this element. */
  public abstract Object getObject();

  /** Sets the property key to its current value. What an element does not use is only kept. */
  protected void apply(String key, String value) {
    if (!(getObject() instanceof JComponent)) return;
    JComponent component = (JComponent) getObject();
    switch (key) {
      case "size": component.setPreferredSize(dimension(value)); break;
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      case "tooltip": component.setToolTipText(value); break;
      case "enabled": component.setEnabled(Boolean.parseBoolean(value)); break;
      case "visible": component.setVisible(Boolean.parseBoolean(value)); break;
      case "font": component.setFont(font(value)); break;
      default:
    }
  }

  protected boolean isLiteral(String key) { return TEXT.contains(key); }

  /** Puts child inside this element. */
  protected void addChild(ControlElement child) {
    ((Container) getObject()).add((Component) child.getObject());
  }

  /** Sets again the properties bound to a variable or a method. */
  protected void refresh() {
    for (Map.Entry<String, String> entry : properties.entrySet())
      if (control.isBound(this, entry.getKey(), entry.getValue())) apply(entry.getKey(), control.resolve(this, entry.getKey(), entry.getValue()));
  }

  /** A user change: value (if not null) goes to the element's variable, then actionKey's action runs. */
  protected void userChanged(Object value, String actionKey) { control.userChanged(this, value, actionKey); }

  protected void blockVariable() {
    if (control.isVariable(getProperty("variable"))) control.blockVariable(getProperty("variable"));
  }

  protected static double number(String value) { return Double.parseDouble(value.trim()); }

  private static int[] integers(String value) {
    String[] parts = value.split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  /** A java.awt.Color name in any case, or "r,g,b[,a]". */
  protected static Color color(String value) {
    if (value.contains(",")) {
      int[] c = integers(value);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    try { return (Color) Color.class.getField(value.toUpperCase()).get(null); }
    catch (ReflectiveOperationException exc) { return null; }
  }

  /** "Name,STYLE,size". */
  protected static Font font(String value) {
    String[] parts = value.split(",");
    return new Font(parts[0].trim(), Math.max(0, STYLES.indexOf(parts[1].trim().toUpperCase())), Integer.parseInt(parts[2].trim()));
  }

  /** "w,h", or "x,y" for a location. */
  protected static Dimension dimension(String value) {
    int[] size = integers(value);
    return new Dimension(size[0], size[1]);
  }

  /** VBOX, HBOX or GRID:rows,cols,hgap,vgap. */
  protected static LayoutManager layout(Container container, String value) {
    if (value.startsWith("GRID:")) {
      int[] grid = integers(value.substring(5));
      return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
    }
    return new BoxLayout(container, "HBOX".equals(value) ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS);
  }
}
