/*
 * Stand-in for the runtime library's ControlAnalyticCurve3D: makes an ElementPolygon whose points
 * are functionx, functiony and functionz evaluated with exp4j for "variable" from min to max in
 * "points" values. Other names in the functions are the view's variables; the points are computed
 * again on each update of the view.
 */
package org.colos.ejs.library.control.drawing3d;

import java.util.Map;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.ElementPolygon;

public class ControlAnalyticCurve3D extends ControlElement3D {
  private static final String[] FUNCTIONS = {"functionx", "functiony", "functionz"};
  private final ElementPolygon polygon = new ElementPolygon();
  private double minimum, maximum;
  private int points;

  @Override
  protected Element element() { return polygon; }

  /** The curve's variable is the name of its parameter, not a variable of the view. */
  @Override
  protected boolean isLiteral(String key) { return "variable".equals(key) || super.isLiteral(key); }

  @Override
  protected void apply(String key, String value) {
    switch (key) {
      case "points": points = (int) number(value); break;
      case "min": minimum = number(value); break;
      case "max": maximum = number(value); break;
      default: super.apply(key, value);
    }
  }

  @Override
  protected void refresh() {
    super.refresh();
    String variable = getProperty("variable");
    Map<String, Double> values = control.getNumericValues();
    values.put(variable, minimum);
    Expression[] functions = new Expression[3];
    for (int k = 0; k < 3; k++)
      functions[k] = new ExpressionBuilder(getProperty(FUNCTIONS[k])).variables(values.keySet()).build().setVariables(values);
    double[][] data = new double[points][3];
    for (int i = 0; i < points; i++) {
      double parameter = points > 1 ? minimum + (maximum - minimum) * i / (points - 1) : minimum;
      for (int k = 0; k < 3; k++) data[i][k] = functions[k].setVariable(variable, parameter).evaluate();
    }
    polygon.setData(data);
  }
}
