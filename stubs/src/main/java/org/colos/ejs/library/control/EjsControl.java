/*
 * Stand-in for the runtime library's EjsControl: it builds a view from named elements, keeps the
 * view's variables, binds element properties to them or to methods of registered targets, and runs
 * the actions of the elements. Written from how this project calls it.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.swing.ControlWindow;

public class EjsControl {
  private static int defaultScreen;
  private final Object defaultTarget;
  private final String viewTarget;
  private final Frame parent;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /**
   * @param defaultTarget the object on which actions without a target are called
   * @param viewTarget the name of the window that goes into parent, if parent is given
   * @param parent the frame that holds that window's contents instead of a window of its own
   */
  public EjsControl(Object defaultTarget, String viewTarget, Frame parent) {
    this.defaultTarget = defaultTarget;
    this.viewTarget = viewTarget;
    this.parent = parent;
  }

  /** Windows open on that screen, where the machine has it. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  /** Runs task on the Swing thread and waits for it. */
  public static void runOnSwing(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) { task.run(); return; }
    try { SwingUtilities.invokeAndWait(task); }
    catch (InterruptedException exc) { Thread.currentThread().interrupt(); }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
  }

  public Simulation getSimulation() {
    return defaultTarget instanceof Simulation ? (Simulation) defaultTarget : null;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.attach(this);
    elements.put(name, element);
    if (parent != null && name.equals(viewTarget) && element instanceof ControlWindow) ((ControlWindow) element).capture(parent);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element != null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
  }

  /** Nothing to prepare: variables are made by setValue and elements by addElement. */
  public void initialize() { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { userCodebase = codebase; }
  /** The stand-in has no elements menu. */
  public void addElementsMenuEntries() { }
  public void addListener(String name) { listeners.add(name); }

  public double getDouble(String name) {
    Object value = variables.get(name);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
  }

  public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }
  public void setValue(String name, double value) { variables.put(name, value); }
  public void setValue(String name, boolean value) { variables.put(name, value); }

  public Map<String, Double> getNumericValues() {
    Map<String, Double> values = new HashMap<String, Double>();
    for (Map.Entry<String, Object> entry : variables.entrySet())
      if (entry.getValue() instanceof Double) values.put(entry.getKey(), (Double) entry.getValue());
    return values;
  }

  /** Overridden by the view: copies the model's values into the variables. */
  public void propagateValues() { }
  /** Overridden by the view: copies one variable into the model. */
  public void read(String name) { }
  /** Overridden by the view: keeps propagateValues from changing one variable. */
  public void blockVariable(String name) { }

  /** Takes the model's values and sets again every property bound to a variable or a method. */
  public void update() {
    runOnSwing(() -> {
      propagateValues();
      for (ControlElement element : new ArrayList<ControlElement>(elements.values())) element.refresh();
    });
  }

  public void reset() { update(); }

  boolean isVariable(String name) { return name != null && variables.containsKey(name); }

  boolean isBound(ControlElement element, String key, String value) {
    return isMethod(value) || (!element.isLiteral(key) && isVariable(value));
  }

  private static boolean isMethod(String value) { return value.length() > 1 && value.startsWith("%") && value.endsWith("%"); }

  /** The value a property takes now: the result of a %target.method()%, a variable's value or the literal. */
  String resolve(ControlElement element, String key, String value) {
    if (isMethod(value)) return String.valueOf(call(value.substring(1, value.length() - 1)));
    if (!element.isLiteral(key) && isVariable(value)) return String.valueOf(variables.get(value));
    return value;
  }

  /** Calls "target.method()", or "method()" on the default target. */
  Object call(String action) {
    String method = action.trim().replace("()", "");
    int dot = method.lastIndexOf('.');
    Object target = dot < 0 ? defaultTarget : targets.get(method.substring(0, dot));
    try {
      return target.getClass().getMethod(method.substring(dot + 1)).invoke(target);
    }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch (ReflectiveOperationException | RuntimeException exc) { exc.printStackTrace(); }
    return null;
  }

  /**
   * A user change of element: value (if not null) goes into its variable and on to the model, then
   * the action under actionKey runs, then the element's second action.
   */
  void userChanged(ControlElement element, Object value, String actionKey) {
    String variable = element.getProperty("variable");
    if (value != null && isVariable(variable)) {
      variables.put(variable, value);
      if (listeners.contains(variable)) read(variable);
    }
    String action = actionKey == null ? null : element.getProperty(actionKey);
    if (action != null) call(action);
    String second = element.getProperty("_ejs_SecondAction_");
    if (second != null && updateSimulation) call(second);
  }
}
