/*
 * Stand-in for the runtime library's ControlSlider: a JSliderDouble bound to a variable. It runs
 * pressaction when pressed, dragaction on each move, and action when released.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private double value;
  private boolean setting, pressed;
  private int position;

  public ControlSlider() {
    slider.addChangeListener(event -> changed());
  }

  private void changed() {
    if (setting) return;
    boolean adjusting = slider.getValueIsAdjusting(), moved = slider.getValue() != position;
    if (adjusting && !pressed) {
      pressed = true;
      userChanged(null, "pressaction");
    }
    if (moved) {
      position = slider.getValue();
      userChanged(slider.getDoubleValue(), "dragaction");
    }
    if (!adjusting && (pressed || moved)) {
      pressed = false;
      userChanged(null, "action");
    }
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String key, String text) {
    switch (key) {
      case "variable": value = number(text); break;
      case "minimum": slider.setDoubleMinimum(number(text)); break;
      case "maximum": slider.setDoubleMaximum(number(text)); break;
      default: super.apply(key, text); return;
    }
    setting = true;
    slider.setDoubleValue(value);
    position = slider.getValue();
    setting = false;
  }
}
