/*
 * Stand-in for the runtime library's ControlParsedNumberField: a JTextField bound to a number. Enter
 * evaluates the typed text as an expression (such as 2*pi); a text that does not evaluate changes
 * nothing and the field shows that it is wrong.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import net.objecthunter.exp4j.ExpressionBuilder;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private static final Color WRONG = new Color(255, 200, 200);
  private final JTextField field = new JTextField();
  private final Color background = field.getBackground();
  private DecimalFormat format = format("0.00");
  private double value;
  private boolean setting, editing;

  public ControlParsedNumberField() {
    field.getDocument().addDocumentListener(new DocumentListener() {
      @Override public void insertUpdate(DocumentEvent event) { edited(); }
      @Override public void removeUpdate(DocumentEvent event) { edited(); }
      @Override public void changedUpdate(DocumentEvent event) { }
    });
    field.addActionListener(event -> entered());
  }

  private static DecimalFormat format(String pattern) {
    return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
  }

  /** The user has begun to change the text: the variable waits for Enter. */
  private void edited() {
    if (setting || editing) return;
    editing = true;
    blockVariable();
  }

  private void entered() {
    double typed;
    try { typed = new ExpressionBuilder(field.getText()).build().evaluate(); }
    catch (RuntimeException exc) {
      field.setBackground(WRONG);
      return;
    }
    field.setBackground(background);
    editing = false;
    value = typed;
    show();
    userChanged(typed, "action");
  }

  private void show() {
    setting = true;
    field.setText(format.format(value));
    field.setCaretPosition(0);
    setting = false;
  }

  @Override
  public Object getObject() { return field; }

  @Override
  protected void apply(String key, String text) {
    switch (key) {
      case "variable":
        value = number(text);
        if (!editing) show();
        break;
      case "format":
        format = format(text);
        if (!editing) show();
        break;
      case "editable": field.setEditable(Boolean.parseBoolean(text)); break;
      default: super.apply(key, text);
    }
  }
}
