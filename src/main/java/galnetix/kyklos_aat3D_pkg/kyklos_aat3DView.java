/*
 * Draws a point moving on a circle of radius A at the model's (x, y), together with its projection
 * (0, y) onto the y axis, and provides the Swing controls that read and edit the fields of the
 * kyklos_aat3D model. The constructor registers the simulation and the model as named targets and
 * resets the model. It then builds every element on the Swing event thread through createControl
 * and createControl50, and listens to twelve model variables. Values flow both ways:
 * propagateValues copies model fields into the controls, and read(String) copies one control's
 * value back into the model. blockVariable and the __*_canBeChanged__ flags stop an edited value
 * from being overwritten before read takes it, and reset restores the fixed properties and clears
 * those flags.
 */
package galnetix.kyklos_aat3D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticCurve3D;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;
import org.colos.ejs.library.control.drawing3d.ControlText3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSeparator;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlToolBar;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementPolygon;
import org.opensourcephysics.drawing3d.ElementSegment;
import org.opensourcephysics.drawing3d.ElementSphere;
import org.opensourcephysics.drawing3d.ElementText;

/**
 * The view is both an EjsControl, which owns the named elements and the variable table they bind
 * to, and a View the simulation calls. Element names passed to addElement ("frame", "kyklos", ...)
 * are the keys reset later passes to getElement. String property values such as "x" or "sv" name
 * variables in that table. A rename on one side must therefore be repeated on the other, because
 * the compiler does not check these strings.
 */
class kyklos_aat3DView extends EjsControl implements View {

/*____________________________ variable declaration -and initialization section  ____________________________ */

  private kyklos_aat3DSimulation _simulation = null;
  /**
   * Set from _simulation.getModel() in the constructor, with a cast that requires the simulation's
   * model to be a kyklos_aat3D. read and propagateValues use its public fields t, dt, T, w, f0, A,
   * x, y, zoom, sv, sa and sf0 directly. getDouble and getBoolean show the first nine are numbers
   * and the last three booleans.
   */
  private kyklos_aat3D _model = null;

  /**
   * Held as a Component, since only the cast in createControl fixes its type. The window is 560 by
   * 613, not resizable, and uses a vertical box layout that stacks the drawing area kinisi above
   * the control panel.
   */
  public Component frame;
  public JPanel kinisi;
  public JPanel panel6;
  /**
   * The 3D scene: x and y both span -2.2 to 2.2, the camera looks at the origin from fixed angles
   * and distance, and no decoration is drawn, so the arrows xx and xx2 are the only axes. Every
   * element declared from kyklos through RA names this panel as its parent.
   */
  public DrawingPanel3D drawingPanel3D;
  /**
   * Analytic curve of 100 points in its own parameter t, named by the "variable" property, running
   * from 0 to _model._method_for_kyklos_max(), with x = A*sin(t) and y = A*cos(t). It is a circle
   * of radius A that starts at the top and runs clockwise: for A = 2, t = 0 gives (0, 2) and t =
   * pi/2 gives (2, 0).
   */
  public ElementPolygon kyklos;
  /**
   * xx and xx2 are arrows of length 4 placed CENTERED at the origin, one along x and one along y,
   * so each runs from -2 to 2. They therefore end just inside the panel's 2.2 limits.
   */
  public ElementArrow xx;
  public ElementArrow xx2;
  /**
   * Blue-outlined sphere at the model's (x, y), the moving point on the circle, with its radius
   * from _model._method_for_kykl_radius(). Its x, y and radius are bindings, which is why reset
   * leaves them alone.
   */
  public ElementSphere kykl;
  /**
   * Red-outlined sphere at (0, y), the projection of kykl onto the y axis. Its x is held at 0, so
   * it only moves up and down as y changes.
   */
  public ElementSphere tal;
  /**
   * Starts at the projection (0, y) and extends by x along the x axis, so with SOUTH_WEST
   * anchoring it ends at kykl's (x, y). For x = 1.2 and y = 1.6 it runs from (0, 1.6) to (1.2,
   * 1.6).
   */
  public ElementSegment line1;
  /**
   * Starts at the origin and extends by (x, y), drawing the radius from the circle's centre to the
   * moving point. Like line1 and rad1, it uses SOUTH_WEST anchoring, so its start is its x, y, z
   * and its end is that start plus its size.
   */
  public ElementSegment epiv_akt;
  /**
   * The "1 rad" label is placed by _model._method_for_t_rad1_x() and _model._method_for_t_rad1_y()
   * and raised to z = 0.1. It pairs with rad1, a light-gray segment from the origin whose size
   * comes from _model._method_for_rad1_sizeX() and sizeY().
   */
  public ElementText t_rad1;
  /**
   * Label for the f0 arc, placed by _model._method_for_t_f0_x() and _y(). Its visible property
   * names the variable sf0, so the model's boolean sf0 shows or hides it once propagateValues
   * writes it.
   */
  public ElementText t_f0;
  /**
   * Axis labels at (0, 2.1) and (2.20, 0), just past the arrow tips at 2 and 0.1 above the plane.
   * The fields named y and x hold these text elements. The strings "x" and "y" used as property
   * values elsewhere name the model variables, not these fields.
   */
  public ElementText y;
  public ElementText x;
  public ElementSegment rad1;
  /**
   * f02 and f022 draw one spiral of radius 0.4*A*(1+t/100), with x = r*cos(t) and y = r*sin(t),
   * split at f0. f02 runs from 0 to f0 in 50 red points of width 2, and f022 runs from f0 to
   * _model._method_for_f022_max() in 500 magenta points. For A = 2 the radius is 0.8 at t = 0 and
   * about 0.825 at t = pi. The radius keeps growing, so turns past 2*pi do not overlap.
   */
  public ElementPolygon f02;
  public ElementPolygon f022;
  /**
   * vtal and velocity are both shown only while sv is true. vtal starts at the projection (0, y)
   * and has only a y component, from _model._method_for_vtal_sizeY(). velocity starts at (x, y)
   * and takes both components from model methods. Both use the same colour string, and NORTH_EAST
   * anchoring starts each arrow at its x, y, z.
   */
  public ElementArrow vtal;
  /**
   * aken and atal follow the same pattern as velocity and vtal but are shown while sa is true.
   * aken starts at (x, y) with x and y components from model methods, and atal starts at (0, y)
   * with a y component only. Both use one shared colour, different from the sv pair's.
   */
  public ElementArrow aken;
  public ElementArrow atal;
  public ElementArrow velocity;
  public ElementText RA;
  public JPanel control;
  public JPanel panel;
  public JPanel data;
  public JLabel label;
  /**
   * Shows t with format 0.00, so 3.14159 appears as 3.14. _model._method_for_field_editable()
   * decides whether it accepts typing, and entering a value runs
   * _model._method_for_field_action().
   */
  public JTextField field;
  public JLabel l_f;
  /**
   * field2, field4 and field5 are read-only displays of f0, w (format 0.000) and y. f0 is also
   * bound to sliderf and fieldf, so these three controls show one value.
   */
  public JTextField field2;
  public JLabel label3;
  public JTextField field4;
  public JLabel label2;
  /**
   * Its "variable" property is a model method, _model._method_for_field3_variable(), not a plain
   * variable name. It therefore shows a value the model computes and is set not editable.
   */
  public JTextField field3;
  public JLabel label4;
  public JTextField field5;
  public JPanel periodos;
  public JLabel per;
  /**
   * Slider for T limited to 4..10, sharing T with fieldT. Pressing, dragging and releasing each
   * call a model method, and _model._method_for_sliderT_enabled() decides whether it can be moved.
   * A new value reaches _model.T through the "T" listener added in the constructor and read("T").
   */
  public JSliderDouble sliderT;
  public JTextField fieldT;
  public JPanel fasi;
  public JLabel f0;
  /**
   * Slider for f0 whose limits come from _model._method_for_sliderf_minimum() and _maximum(), so
   * its range is set by the model rather than fixed like sliderT's 4..10. It has press and drag
   * actions but, unlike sliderT, no "action" property. Moving it shifts the end of f02 and the
   * start of f022, both bound to f0.
   */
  public JSliderDouble sliderf;
  /**
   * Typed entry for f0, sharing the variable with sliderf and field2. Model methods decide whether
   * it is editable and what runs when a value is entered.
   */
  public JTextField fieldf;
  public JPanel panel5;
  public JSeparator separator2;
  /**
   * Two-state button bound to _isPaused, which propagateValues sets from _simulation.isPaused() on
   * every call. Its state therefore follows the simulation even when pausing is triggered some
   * other way. It shows "Play" or "Pause" and runs _model._method_for_playstop_actionOn() or
   * _actionOff().
   */
  public JButton playstop;
  /**
   * button, button2 and button3 each take their enabled state and their action from their own
   * _model._method_for_... methods. Only button has text, "t=0"; the other two show the library's
   * reset and step-forward images.
   */
  public JButton button;
  public JButton button2;
  public JButton button3;
  public JSeparator separator;
  public JCheckBox showv;
  /**
   * showv and showa are bound to sv and sa, the same variables the arrows' visible properties
   * name. Ticking one therefore shows or hides its arrow pair, and through the "sv" or "sa"
   * listener and read(String) it also sets _model.sv or _model.sa.
   */
  public JCheckBox showa;
  public JSeparator separator3;
  public JLabel name;
  public JPanel panel2;
  /**
   * Added to panel2 at the bottom of the control column; no element is placed inside it here.
   */
  public JToolBar toolBar;
  /**
   * One flag for each of the twelve variables the constructor listens to, all true at start.
   * blockVariable clears a flag, propagateValues skips any variable whose flag is false, and
   * read(String) or reset sets it true again. For example, after blockVariable("T") an update
   * leaves sliderT where the user put it until read("T") copies it into _model.T.
   */
  private boolean __t_canBeChanged__ = true, 
                  __dt_canBeChanged__ = true, 
                  __T_canBeChanged__ = true, 
                  __w_canBeChanged__ = true, 
                  __f0_canBeChanged__ = true, 
                  __A_canBeChanged__ = true, 
                  __x_canBeChanged__ = true, 
                  __y_canBeChanged__ = true, 
                  __zoom_canBeChanged__ = true, 
                  __sv_canBeChanged__ = true, 
                  __sa_canBeChanged__ = true, 
                  __sf0_canBeChanged__ = true;

/*___________________________________ methods section     ____________________________________    */

  public kyklos_aat3DView(final kyklos_aat3DSimulation _simulation,final String _name,final Frame _frame) {
    // The superclass gets the simulation, name and frame first, because the steps that follow use
    // its addTarget, initialize, update and addElement.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    this._model = (kyklos_aat3D) _simulation.getModel();
    // Gives the model a reference to this view before any element exists, so the model's own
    // methods can reach the view from here on.
    this._model._view = this;
    // Registers the simulation and model under the names the action strings start with, as in
    // "_model._method_for_button_action()". This happens before createControl adds any element
    // that carries such a string.
    addTarget("_simulation",_simulation); 
    addTarget("_model",_model); 
    // The model is reset before initialize(), the first update() and createControl(), so all of
    // them work on the model's reset values.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the elements are built and are turned back on only after
    // the second update() below.
    setUpdateSimulation(false);
    // Takes the jnlp.codebase system property as the base for relative resources when it is set.
    // When it is missing, getProperty returns null, the URL constructor throws, and the empty
    // catch lets startup go on with the codebase unchanged.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    update();
    // Swing components belong on the event dispatch thread. When the constructor already runs
    // there, createControl is called directly, because invokeAndWait cannot be called from that
    // thread.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    }
    else {
       try { 
         // invokeAndWait blocks the constructor until createControl returns, so
         // addElementsMenuEntries, the second update and the listeners find the built element
         // tree. An exception thrown inside createControl, or an interrupt, is printed, and the
         // constructor carries on with whatever elements were added.
         SwingUtilities.invokeAndWait(new Runnable() {
           public void run() {
             kyklos_aat3DView.this.createControl();
           }
         }); 
       }
       catch(InvocationTargetException exc) { exc.printStackTrace(); } 
       catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    addElementsMenuEntries();
    // Runs again now that every element exists; the first update ran before any control was built.
    update();
    setUpdateSimulation(true);
    // Registers the twelve names that read(String), blockVariable and propagateValues test and
    // that have a __*_canBeChanged__ flag. A name added here without a branch in read would be
    // ignored when its control changes.
    addListener("t");
    addListener("dt");
    addListener("T");
    addListener("w");
    addListener("f0");
    addListener("A");
    addListener("x");
    addListener("y");
    addListener("zoom");
    addListener("sv");
    addListener("sa");
    addListener("sf0");
  }

  /**
   * Does nothing; copying from the controls into the model happens one variable at a time in
   * read(String).
   */
  public void read() {
  }

  /**
   * Copies one named control variable into the matching model field with getDouble or getBoolean,
   * then clears its block. The tests are written as "t".equals(_name), so a null or unknown name
   * changes nothing, and because the names differ at most one branch runs. Example: after sliderT
   * is dragged to 6.5, read("T") sets _model.T to 6.5 and __T_canBeChanged__ to true.
   */
  public void read(final String _name) {
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("T".equals(_name)) {
      _model.T = getDouble("T");
      __T_canBeChanged__ = true;
    }
    if("w".equals(_name)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
    if("f0".equals(_name)) {
      _model.f0 = getDouble("f0");
      __f0_canBeChanged__ = true;
    }
    if("A".equals(_name)) {
      _model.A = getDouble("A");
      __A_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("zoom".equals(_name)) {
      _model.zoom = getDouble("zoom");
      __zoom_canBeChanged__ = true;
    }
    if("sv".equals(_name)) {
      // sv, sa and sf0 are read with getBoolean because they drive the visible properties of the
      // arrows and the t_f0 label.
      _model.sv = getBoolean("sv");
      __sv_canBeChanged__ = true;
    }
    if("sa".equals(_name)) {
      _model.sa = getBoolean("sa");
      __sa_canBeChanged__ = true;
    }
    if("sf0".equals(_name)) {
      _model.sf0 = getBoolean("sf0");
      __sf0_canBeChanged__ = true;
    }
  }

  /**
   * Writes model state into the control variables. The simulation's playing and paused state are
   * written first, unconditionally, followed by each of the twelve model fields whose flag is
   * still true. A blocked variable keeps the value the user left in its control, so an edit in
   * progress is not replaced by the model's older value.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__T_canBeChanged__) {
      setValue("T",_model.T);
    }
    if(__w_canBeChanged__) {
      setValue("w",_model.w);
    }
    if(__f0_canBeChanged__) {
      setValue("f0",_model.f0);
    }
    if(__A_canBeChanged__) {
      setValue("A",_model.A);
    }
    if(__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__zoom_canBeChanged__) {
      setValue("zoom",_model.zoom);
    }
    if(__sv_canBeChanged__) {
      setValue("sv",_model.sv);
    }
    if(__sa_canBeChanged__) {
      setValue("sa",_model.sa);
    }
    if(__sf0_canBeChanged__) {
      setValue("sf0",_model.sf0);
    }
  }

  /**
   * Stops propagateValues from writing one variable, using the same name tests as read. Null or
   * unknown names are ignored, and blocking a variable twice has the same effect as once. The
   * block lasts until read(String) is called for that name or reset() runs.
   */
  public void blockVariable(final String _varStr) {
    if("t".equals(_varStr)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_varStr)) {
      __dt_canBeChanged__ = false;
    }
    if("T".equals(_varStr)) {
      __T_canBeChanged__ = false;
    }
    if("w".equals(_varStr)) {
      __w_canBeChanged__ = false;
    }
    if("f0".equals(_varStr)) {
      __f0_canBeChanged__ = false;
    }
    if("A".equals(_varStr)) {
      __A_canBeChanged__ = false;
    }
    if("x".equals(_varStr)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_varStr)) {
      __y_canBeChanged__ = false;
    }
    if("zoom".equals(_varStr)) {
      __zoom_canBeChanged__ = false;
    }
    if("sv".equals(_varStr)) {
      __sv_canBeChanged__ = false;
    }
    if("sa".equals(_varStr)) {
      __sa_canBeChanged__ = false;
    }
    if("sf0".equals(_varStr)) {
      __sf0_canBeChanged__ = false;
    }
  }

  /**
   * Builds the element tree with addElement. Each call returns the element so setProperty calls
   * can be chained, and getObject gives the Swing or 3D object stored in the matching field. Every
   * element names its parent, and the order adds each parent before its children: the hidden
   * "_TOP_SECRET_" frame, then "frame", the chain kinisi, panel6 and drawingPanel3D with its
   * shapes, then control, panel, and the rows data, periodos, fasi and panel5. Each element gets
   * updateAfterModelAction() as its "_ejs_SecondAction_".
   */
  private void createControl() {
// Start of Element definition section

  // Creation of element _TOP_SECRET_
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
          .setProperty("visible", "false")
          .setProperty("background", "green")
          .setProperty("size", "100,100");

  // Creation of element frame
    frame = (Component)addElement(new ControlFrame(), "frame")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("exit", "true")
          .setProperty("waitForReset", "true")
          .setProperty("title", "\u039a\u03c5\u03ba\u03bb\u03b9\u03ba\u03ae \u03ba\u03af\u03bd\u03b7\u03c3\u03b7.")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/hilite.gif")
          .setProperty("layout", "VBOX")
          .setProperty("visible", "true")
          .setProperty("location", "39,41")
          .setProperty("size", "560,613")
          .setProperty("resizable", "false")
          .getObject();

  // Creation of element kinisi
    kinisi = (JPanel)addElement(new ControlPanel(), "kinisi")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "frame")
          .setProperty("layout", "HBOX")
          .setProperty("size", "500,500")
          .setProperty("background", "WHITE")
          .getObject();

  // Creation of element panel6
    panel6 = (JPanel)addElement(new ControlPanel(), "panel6")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "kinisi")
          .setProperty("layout", "GRID:1,1,0,0")
          .setProperty("size", "500,500")
          .getObject();

  // Creation of element drawingPanel3D
    drawingPanel3D = (DrawingPanel3D)addElement(new ControlDrawingPanel3D(), "drawingPanel3D")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "panel6")
          .setProperty("minimumX", "-2.2")
          .setProperty("maximumX", "2.2")
          .setProperty("minimumY", "-2.2")
          .setProperty("maximumY", "2.2")
          .setProperty("cameraAzimuth", "-1.5695970017602578")
          .setProperty("cameraAltitude", "1.4031760567751956")
          .setProperty("cameraFocusX", "0.0")
          .setProperty("cameraFocusY", "0.0")
          .setProperty("cameraFocusZ", "0.0")
          .setProperty("cameraRotation", "0.0")
          .setProperty("cameraDistanceToScreen", "16.0")
          .setProperty("axesMapping", "XYZ")
          .setProperty("decorationType", "NONE")
          .setProperty("background", "WHITE")
          .getObject();

  // Creation of element kyklos
    kyklos = (ElementPolygon)addElement(new ControlAnalyticCurve3D(), "kyklos")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("points", "100")
          .setProperty("min", "0")
          .setProperty("max", "%_model._method_for_kyklos_max()%")
          .setProperty("variable", "t")
          .setProperty("functionx", "A*sin(t)")
          .setProperty("functiony", "A*cos(t)")
          .setProperty("functionz", "0")
          .setProperty("javaSyntax", "false")
          .setProperty("lineColor", "LIGHTGRAY")
          .setProperty("lineWidth", "1")
          .getObject();

  // Creation of element xx
    xx = (ElementArrow)addElement(new ControlArrow3D(), "xx")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "4")
          .setProperty("sizeY", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "CENTERED")
          .getObject();

  // Creation of element xx2
    xx2 = (ElementArrow)addElement(new ControlArrow3D(), "xx2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "4")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "CENTERED")
          .getObject();

  // Creation of element kykl
    kykl = (ElementSphere)addElement(new ControlSphere3D(), "kykl")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "x")
          .setProperty("y", "y")
          .setProperty("z", "0")
          .setProperty("radius", "%_model._method_for_kykl_radius()%")
          .setProperty("lineColor", "BLUE")
          .setProperty("fillColor", "WHITE")
          .getObject();

  // Creation of element tal
    tal = (ElementSphere)addElement(new ControlSphere3D(), "tal")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "0")
          .setProperty("y", "y")
          .setProperty("z", "0")
          .setProperty("radius", "%_model._method_for_tal_radius()%")
          .setProperty("lineColor", "RED")
          .setProperty("fillColor", "WHITE")
          .getObject();

  // Creation of element line1
    line1 = (ElementSegment)addElement(new ControlSegment3D(), "line1")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "0")
          .setProperty("y", "y")
          .setProperty("z", "0")
          .setProperty("sizeX", "x")
          .setProperty("sizeY", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "SOUTH_WEST")
          .setProperty("lineColor", "GRAY")
          .setProperty("lineWidth", "1")
          .getObject();

  // Creation of element epiv_akt
    epiv_akt = (ElementSegment)addElement(new ControlSegment3D(), "epiv_akt")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "x")
          .setProperty("sizeY", "y")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "SOUTH_WEST")
          .setProperty("lineColor", "GRAY")
          .setProperty("lineWidth", "1")
          .getObject();

  // Creation of element t_rad1
    t_rad1 = (ElementText)addElement(new ControlText3D(), "t_rad1")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "%_model._method_for_t_rad1_x()%")
          .setProperty("y", "%_model._method_for_t_rad1_y()%")
          .setProperty("z", "0.1")
          .setProperty("text", "1 rad")
          .setProperty("font", "Monospaced,BOLD,15")
          .getObject();

  // Creation of element t_f0
    t_f0 = (ElementText)addElement(new ControlText3D(), "t_f0")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "%_model._method_for_t_f0_x()%")
          .setProperty("y", "%_model._method_for_t_f0_y()%")
          .setProperty("z", "0")
          .setProperty("visible", "sf0")
          .setProperty("text", "\u03c6\u03bf")
          .setProperty("font", "Monospaced,BOLD,17")
          .setProperty("lineColor", "RED")
          .getObject();

  // Creation of element y
    y = (ElementText)addElement(new ControlText3D(), "y")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "0")
          .setProperty("y", "2.1")
          .setProperty("z", "0.1")
          .setProperty("text", "y")
          .getObject();

  // Creation of element x
    x = (ElementText)addElement(new ControlText3D(), "x")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "2.20")
          .setProperty("y", "0")
          .setProperty("z", "0.1")
          .setProperty("text", "x")
          .getObject();

  // Creation of element rad1
    rad1 = (ElementSegment)addElement(new ControlSegment3D(), "rad1")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "%_model._method_for_rad1_sizeX()%")
          .setProperty("sizeY", "%_model._method_for_rad1_sizeY()%")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "SOUTH_WEST")
          .setProperty("lineColor", "LIGHTGRAY")
          .setProperty("lineWidth", "1")
          .getObject();

  // Creation of element f02
    f02 = (ElementPolygon)addElement(new ControlAnalyticCurve3D(), "f02")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("points", "50")
          .setProperty("min", "0")
          .setProperty("max", "f0")
          .setProperty("variable", "t")
          .setProperty("functionx", "0.4*A*(1+t/100)*cos(t)")
          .setProperty("functiony", "0.4*A*(1+t/100)*sin(t)")
          .setProperty("functionz", "0")
          .setProperty("javaSyntax", "false")
          .setProperty("lineColor", "RED")
          .setProperty("lineWidth", "2")
          .getObject();

  // Creation of element f022
    f022 = (ElementPolygon)addElement(new ControlAnalyticCurve3D(), "f022")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("points", "500")
          .setProperty("min", "f0")
          .setProperty("max", "%_model._method_for_f022_max()%")
          .setProperty("variable", "t")
          .setProperty("functionx", "0.4*(1+t/100)*A*cos(t)")
          .setProperty("functiony", "0.4*(1+t/100)*A*sin(t)")
          .setProperty("functionz", "0")
          .setProperty("javaSyntax", "false")
          .setProperty("lineColor", "MAGENTA")
          .setProperty("lineWidth", "1")
          .getObject();

  // Creation of element vtal
    vtal = (ElementArrow)addElement(new ControlArrow3D(), "vtal")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "0")
          .setProperty("y", "y")
          .setProperty("z", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "%_model._method_for_vtal_sizeY()%")
          .setProperty("sizeZ", "0")
          .setProperty("visible", "sv")
          .setProperty("elementposition", "NORTH_EAST")
          .setProperty("lineColor", "192,0,64,255")
          .setProperty("fillColor", "192,0,64,255")
          .setProperty("lineWidth", "2")
          .getObject();

  // Creation of element aken
    aken = (ElementArrow)addElement(new ControlArrow3D(), "aken")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "x")
          .setProperty("y", "y")
          .setProperty("z", "0")
          .setProperty("sizeX", "%_model._method_for_aken_sizeX()%")
          .setProperty("sizeY", "%_model._method_for_aken_sizeY()%")
          .setProperty("sizeZ", "0")
          .setProperty("visible", "sa")
          .setProperty("elementposition", "NORTH_EAST")
          .setProperty("lineColor", "0,64,0,255")
          .setProperty("fillColor", "0,64,0,255")
          .setProperty("lineWidth", "2")
          .getObject();

  // Creation of element atal
    atal = (ElementArrow)addElement(new ControlArrow3D(), "atal")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "0")
          .setProperty("y", "y")
          .setProperty("z", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "%_model._method_for_atal_sizeY()%")
          .setProperty("sizeZ", "0")
          .setProperty("visible", "sa")
          .setProperty("elementposition", "NORTH_EAST")
          .setProperty("lineColor", "0,64,0,255")
          .setProperty("fillColor", "0,64,0,255")
          .setProperty("lineWidth", "2")
          .getObject();

  // Creation of element velocity
    velocity = (ElementArrow)addElement(new ControlArrow3D(), "velocity")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "x")
          .setProperty("y", "y")
          .setProperty("z", "0")
          .setProperty("sizeX", "%_model._method_for_velocity_sizeX()%")
          .setProperty("sizeY", "%_model._method_for_velocity_sizeY()%")
          .setProperty("sizeZ", "0")
          .setProperty("visible", "sv")
          .setProperty("elementposition", "NORTH_EAST")
          .setProperty("lineColor", "192,0,64,255")
          .setProperty("fillColor", "192,0,64,255")
          .setProperty("lineWidth", "2")
          .getObject();

  // Creation of element RA
    RA = (ElementText)addElement(new ControlText3D(), "RA")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "drawingPanel3D")
          .setProperty("x", "1.9")
          .setProperty("y", "-1.9")
          .setProperty("z", "0")
          .setProperty("sizeX", "0.5")
          .setProperty("sizeY", "0.4")
          .setProperty("text", "R=A=2m")
          .setProperty("font", "Monospaced,BOLD,17")
          .getObject();

  // Creation of element control
    control = (JPanel)addElement(new ControlPanel(), "control")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "frame")
          .setProperty("layout", "VBOX")
          .setProperty("size", "500,100")
          .setProperty("background", "WHITE")
          .getObject();

  // Creation of element panel
    panel = (JPanel)addElement(new ControlPanel(), "panel")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "control")
          .setProperty("layout", "VBOX")
          .setProperty("size", "500,20")
          .getObject();

  // Creation of element data
    data = (JPanel)addElement(new ControlPanel(), "data")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel")
          .setProperty("layout", "HBOX")
          .setProperty("borderType", "TITLED")
          .setProperty("borderTitle", "\u0394\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03b1 \u03ba\u03b9\u03bd\u03ae\u03c3\u03b5\u03c9\u03bd")
          .getObject();

  // Creation of element label
    label = (JLabel)addElement(new ControlLabel(), "label")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "data")
          .setProperty("text", " t =")
          .getObject();

  // Creation of element field
    field = (JTextField)addElement(new ControlParsedNumberField(), "field")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "data")
          .setProperty("variable", "t")
          .setProperty("format", "0.00")
          .setProperty("editable", "%_model._method_for_field_editable()%")
          .setProperty("action", "_model._method_for_field_action()")
          .setProperty("foreground", "BLACK")
          .setProperty("tooltip", "\u039f \u03c3\u03c5\u03bd\u03bf\u03bb\u03b9\u03ba\u03cc\u03c2 \u03c7\u03c1\u03cc\u03bd\u03bf\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2.")
          .getObject();

  // Creation of element l_f
    l_f = (JLabel)addElement(new ControlLabel(), "l_f")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "data")
          .setProperty("text", "  \u0391\u03c1\u03c7\u03b9\u03ba\u03ae \u03c6\u03ac\u03c3\u03b7 \u03c6\u03bf=")
          .getObject();

  // Creation of element field2
    field2 = (JTextField)addElement(new ControlParsedNumberField(), "field2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "data")
          .setProperty("variable", "f0")
          .setProperty("editable", "false")
          .setProperty("foreground", "BLACK")
          .getObject();

  // Creation of element label3
    label3 = (JLabel)addElement(new ControlLabel(), "label3")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "data")
          .setProperty("text", "   \u0393\u03c9\u03bd\u03b9\u03b1\u03ba\u03ae \u03c3\u03c5\u03c7\u03bd.  \u03c9=")
          .getObject();

  // Creation of element field4
    field4 = (JTextField)addElement(new ControlParsedNumberField(), "field4")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "data")
          .setProperty("variable", "w")
          .setProperty("format", "0.000")
          .setProperty("editable", "false")
          .setProperty("foreground", "BLACK")
          .getObject();

  // Creation of element label2
    label2 = (JLabel)addElement(new ControlLabel(), "label2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "data")
          .setProperty("text", "   \u03a6\u03ac\u03c3\u03b7 \u03c6=")
          .getObject();

  // Creation of element field3
    field3 = (JTextField)addElement(new ControlParsedNumberField(), "field3")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "data")
          .setProperty("variable", "%_model._method_for_field3_variable()%")
          .setProperty("format", "0.000")
          .setProperty("editable", "false")
          .setProperty("foreground", "BLACK")
          .getObject();

  // Creation of element label4
    label4 = (JLabel)addElement(new ControlLabel(), "label4")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "data")
          .setProperty("text", "   y =")
          .getObject();

  // Creation of element field5
    field5 = (JTextField)addElement(new ControlParsedNumberField(), "field5")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "data")
          .setProperty("variable", "y")
          .setProperty("editable", "false")
          .setProperty("foreground", "BLACK")
          .setProperty("tooltip", "\u0397 \u03b1\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 y \u03c4\u03b7\u03c2 \u03b1\u03c1\u03bc\u03bf\u03bd\u03b9\u03ba\u03ae\u03c2 \u03c4\u03b1\u03bb\u03ac\u03bd\u03c4\u03c9\u03c3\u03b7\u03c2.")
          .getObject();

  // Creation of element periodos
    periodos = (JPanel)addElement(new ControlPanel(), "periodos")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "panel")
          .setProperty("layout", "HBOX")
          .setProperty("size", "500,20")
          .getObject();

  // Creation of element per
    per = (JLabel)addElement(new ControlLabel(), "per")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "periodos")
          .setProperty("text", " \u03a0\u03b5\u03c1\u03af\u03bf\u03b4\u03bf\u03c2    \u03a4  :  ")
          .setProperty("size", "90,10")
          .getObject();

  // Creation of element sliderT
    sliderT = (JSliderDouble)addElement(new ControlSlider(), "sliderT")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "periodos")
          .setProperty("variable", "T")
          .setProperty("minimum", "4")
          .setProperty("maximum", "10")
          .setProperty("enabled", "%_model._method_for_sliderT_enabled()%")
          .setProperty("pressaction", "_model._method_for_sliderT_pressaction()")
          .setProperty("dragaction", "_model._method_for_sliderT_dragaction()")
          .setProperty("action", "_model._method_for_sliderT_action()")
          .setProperty("size", "400,10")
          .setProperty("tooltip", "\u0391\u03bb\u03bb\u03ac\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03c0\u03b5\u03c1\u03b9\u03cc\u03b4\u03bf\u03c5 [4,10]")
          .getObject();

  // Creation of element fieldT
    fieldT = (JTextField)addElement(new ControlParsedNumberField(), "fieldT")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "periodos")
          .setProperty("variable", "T")
          .setProperty("editable", "%_model._method_for_fieldT_editable()%")
          .setProperty("action", "_model._method_for_fieldT_action()")
          .setProperty("size", "20,10")
          .setProperty("foreground", "BLACK")
          .setProperty("tooltip", "\u0394\u03ce\u03c3\u03c4\u03b5 \u03c4\u03b9\u03bc\u03ae \u03b3\u03b9\u03b1 \u03c4\u03b7\u03bd \u03c0\u03b5\u03c1\u03af\u03bf\u03b4\u03bf [4,10]")
          .getObject();

  // Creation of element fasi
    fasi = (JPanel)addElement(new ControlPanel(), "fasi")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel")
          .setProperty("layout", "HBOX")
          .setProperty("size", "500,20")
          .getObject();

  // Creation of element f0
    f0 = (JLabel)addElement(new ControlLabel(), "f0")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "fasi")
          .setProperty("text", "\u0391\u03c1\u03c7. \u03c6\u03ac\u03c3\u03b7 \u03c6o :  ")
          .setProperty("size", "90,10")
          .getObject();

  // Creation of element sliderf
    sliderf = (JSliderDouble)addElement(new ControlSlider(), "sliderf")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "fasi")
          .setProperty("variable", "f0")
          .setProperty("minimum", "%_model._method_for_sliderf_minimum()%")
          .setProperty("maximum", "%_model._method_for_sliderf_maximum()%")
          .setProperty("enabled", "%_model._method_for_sliderf_enabled()%")
          .setProperty("pressaction", "_model._method_for_sliderf_pressaction()")
          .setProperty("dragaction", "_model._method_for_sliderf_dragaction()")
          .setProperty("size", "400,10")
          .setProperty("tooltip", "\u0391\u03bb\u03bb\u03ac\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae \u03b8\u03ad\u03c3\u03b7 \u03c4\u03c9\u03bd \u03ba\u03b9\u03bd\u03ae\u03c3\u03b5\u03c9\u03bd.")
          .getObject();

  // Creation of element fieldf
    fieldf = (JTextField)addElement(new ControlParsedNumberField(), "fieldf")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "fasi")
          .setProperty("variable", "f0")
          .setProperty("editable", "%_model._method_for_fieldf_editable()%")
          .setProperty("action", "_model._method_for_fieldf_action()")
          .setProperty("size", "20,10")
          .setProperty("foreground", "BLACK")
          .setProperty("tooltip", "\u0394\u03ce\u03c3\u03c4\u03b5 \u03c4\u03b9\u03bc\u03ae \u03c3\u03c4\u03b7\u03bd \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae \u03c6\u03ac\u03c3\u03b7 [-\u03c0 , 2\u03c0].")
          .getObject();

  // Creation of element panel5
    panel5 = (JPanel)addElement(new ControlPanel(), "panel5")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel")
          .setProperty("layout", "HBOX")
          .getObject();

  // Creation of element separator2
    separator2 = (JSeparator)addElement(new ControlSeparator(), "separator2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel5")
          .setProperty("foreground", "WHITE")
          .getObject();

  // Creation of element playstop
    playstop = (JButton)addElement(new ControlTwoStateButton(), "playstop")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "panel5")
          .setProperty("variable", "_isPaused")
          .setProperty("tooltip", "Play - Stop")
          .setProperty("textOn", "Play")
          .setProperty("actionOn", "_model._method_for_playstop_actionOn()")
          .setProperty("textOff", "Pause")
          .setProperty("actionOff", "_model._method_for_playstop_actionOff()")
          .getObject();

  // Creation of element button
    button = (JButton)addElement(new ControlButton(), "button")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel5")
          .setProperty("text", "t=0")
          .setProperty("enabled", "%_model._method_for_button_enabled()%")
          .setProperty("action", "_model._method_for_button_action()")
          .setProperty("tooltip", "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7.")
          .getObject();

    // Called last because the elements it adds name panel5 and panel as parents, and both are
    // created above.
    createControl50();
  }

  /**
   * Completes the panel5 row with the step and reset buttons, separators, the showv and showa
   * checkboxes and a small right-aligned label. It then adds panel2 under panel and the toolbar
   * inside it, giving each element the same second action as in createControl.
   */
  private void createControl50() {
  // Creation of element button2
    button2 = (JButton)addElement(new ControlButton(), "button2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel5")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
          .setProperty("enabled", "%_model._method_for_button2_enabled()%")
          .setProperty("action", "_model._method_for_button2_action()")
          .setProperty("tooltip", "\u0395\u03c0\u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac \u03c3\u03c4\u03b9\u03c2 \u03b1\u03c1\u03c7\u03b9\u03ba\u03ad\u03c2 \u03c1\u03c5\u03b8\u03bc\u03af\u03c3\u03b5\u03b9\u03c2.")
          .getObject();

  // Creation of element button3
    button3 = (JButton)addElement(new ControlButton(), "button3")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel5")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
          .setProperty("enabled", "%_model._method_for_button3_enabled()%")
          .setProperty("action", "_model._method_for_button3_action()")
          .setProperty("tooltip", "\u0397 \u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03c3\u03c5\u03c3\u03c4\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 \u03bc\u03b5\u03c4\u03ac \u03b1\u03c0\u03cc dt=0.05 sec.")
          .getObject();

  // Creation of element separator
    separator = (JSeparator)addElement(new ControlSeparator(), "separator")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel5")
          .setProperty("foreground", "WHITE")
          .getObject();

  // Creation of element showv
    showv = (JCheckBox)addElement(new ControlCheckBox(), "showv")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel5")
          .setProperty("variable", "sv")
          .setProperty("text", "\u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b5\u03c2    ")
          .setProperty("tooltip", "\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7 \u03b4\u03b9\u03b1\u03bd\u03c5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b1\u03c2.")
          .getObject();

  // Creation of element showa
    showa = (JCheckBox)addElement(new ControlCheckBox(), "showa")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel5")
          .setProperty("variable", "sa")
          .setProperty("text", "\u03b5\u03c0\u03b9\u03c4\u03b1\u03c7\u03cd\u03bd\u03c3\u03b5\u03b9\u03c2")
          .setProperty("tooltip", "\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7 \u03b4\u03b9\u03b1\u03bd\u03c5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03b5\u03c0\u03b9\u03c4\u03ac\u03c7\u03c5\u03bd\u03c3\u03b7\u03c2.")
          .getObject();

  // Creation of element separator3
    separator3 = (JSeparator)addElement(new ControlSeparator(), "separator3")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel5")
          .setProperty("foreground", "WHITE")
          .getObject();

  // Creation of element name
    name = (JLabel)addElement(new ControlLabel(), "name")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel5")
          .setProperty("text", "\u039d\u03b9\u03ba\u03bf\u03bb\u03ac\u03bf\u03c5 \u03a0\u03ad\u03c4\u03c1\u03bf\u03c2")
          .setProperty("alignment", "RIGHT")
          .setProperty("font", "Monospaced,BOLD,7")
          .getObject();

  // Creation of element panel2
    panel2 = (JPanel)addElement(new ControlPanel(), "panel2")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("parent", "panel")
          .setProperty("layout", "VBOX")
          .getObject();

  // Creation of element toolBar
    toolBar = (JToolBar)addElement(new ControlToolBar(), "toolBar")
          .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
          .setProperty("position", "center")
          .setProperty("parent", "panel2")
          .getObject();

// end of Creation of Element section
  }

  /**
   * Sets the constant properties from createControl back on each element, looked up by the names
   * used there, then unblocks all twelve variables and calls super.reset(). Properties bound to
   * variables or model methods are not listed, for example kykl's x, y and radius, kyklos's max,
   * the fields' variable and editable, and f022's min and max. A constant property added in
   * createControl but not added here is not restored by this method.
   */
  @Override
  public void reset() {

    // Only the title, icon image, visibility and resizable flag are set again; the frame's
    // location, size and layout from createControl are not.
    getElement("frame")
          .setProperty("title", "\u039a\u03c5\u03ba\u03bb\u03b9\u03ba\u03ae \u03ba\u03af\u03bd\u03b7\u03c3\u03b7.")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/hilite.gif")
          .setProperty("visible", "true")
          .setProperty("resizable", "false");

    getElement("kinisi")
          .setProperty("size", "500,500")
          .setProperty("background", "WHITE");

    getElement("panel6")
          .setProperty("size", "500,500");

    // Sets the axis ranges and every camera setting back to the values used in createControl.
    getElement("drawingPanel3D")
          .setProperty("minimumX", "-2.2")
          .setProperty("maximumX", "2.2")
          .setProperty("minimumY", "-2.2")
          .setProperty("maximumY", "2.2")
          .setProperty("cameraAzimuth", "-1.5695970017602578")
          .setProperty("cameraAltitude", "1.4031760567751956")
          .setProperty("cameraFocusX", "0.0")
          .setProperty("cameraFocusY", "0.0")
          .setProperty("cameraFocusZ", "0.0")
          .setProperty("cameraRotation", "0.0")
          .setProperty("cameraDistanceToScreen", "16.0")
          .setProperty("axesMapping", "XYZ")
          .setProperty("decorationType", "NONE")
          .setProperty("background", "WHITE");

    // Restores everything about the circle except max, which stays bound to
    // _model._method_for_kyklos_max(); the parameter name t and both formulas are set again.
    getElement("kyklos")
          .setProperty("points", "100")
          .setProperty("min", "0")
          .setProperty("variable", "t")
          .setProperty("functionx", "A*sin(t)")
          .setProperty("functiony", "A*cos(t)")
          .setProperty("functionz", "0")
          .setProperty("javaSyntax", "false")
          .setProperty("lineColor", "LIGHTGRAY")
          .setProperty("lineWidth", "1");

    // Both axis arrows get their fixed origin, length 4 and CENTERED anchoring again, as in
    // createControl.
    getElement("xx")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "4")
          .setProperty("sizeY", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "CENTERED");

    getElement("xx2")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeY", "4")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "CENTERED");

    // Only z and the colours are constant here; x, y and radius stay bound to the model.
    getElement("kykl")
          .setProperty("z", "0")
          .setProperty("lineColor", "BLUE")
          .setProperty("fillColor", "WHITE");

    // The projection sphere's x is set back to 0; its y and radius stay bound.
    getElement("tal")
          .setProperty("x", "0")
          .setProperty("z", "0")
          .setProperty("lineColor", "RED")
          .setProperty("fillColor", "WHITE");

    // line1's start x, zero y and z extents, anchoring and style are restored, while its y and
    // sizeX stay bound to the model's y and x.
    getElement("line1")
          .setProperty("x", "0")
          .setProperty("z", "0")
          .setProperty("sizeY", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "SOUTH_WEST")
          .setProperty("lineColor", "GRAY")
          .setProperty("lineWidth", "1");

    getElement("epiv_akt")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "SOUTH_WEST")
          .setProperty("lineColor", "GRAY")
          .setProperty("lineWidth", "1");

    // Only z, text and font are restored, because the label's x and y come from model methods.
    getElement("t_rad1")
          .setProperty("z", "0.1")
          .setProperty("text", "1 rad")
          .setProperty("font", "Monospaced,BOLD,15");

    // Its visible property stays bound to sf0 and its position to model methods, so only z, text,
    // font and colour are set.
    getElement("t_f0")
          .setProperty("z", "0")
          .setProperty("text", "\u03c6\u03bf")
          .setProperty("font", "Monospaced,BOLD,17")
          .setProperty("lineColor", "RED");

    getElement("y")
          .setProperty("x", "0")
          .setProperty("y", "2.1")
          .setProperty("z", "0.1")
          .setProperty("text", "y");

    getElement("x")
          .setProperty("x", "2.20")
          .setProperty("y", "0")
          .setProperty("z", "0.1")
          .setProperty("text", "x");

    // rad1's start, anchoring and style are restored, while its sizeX and sizeY stay with the
    // model methods.
    getElement("rad1")
          .setProperty("x", "0")
          .setProperty("y", "0")
          .setProperty("z", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "SOUTH_WEST")
          .setProperty("lineColor", "LIGHTGRAY")
          .setProperty("lineWidth", "1");

    // min is set back to 0, while max stays bound to f0, so the red arc still ends where the f0
    // controls say.
    getElement("f02")
          .setProperty("points", "50")
          .setProperty("min", "0")
          .setProperty("variable", "t")
          .setProperty("functionx", "0.4*A*(1+t/100)*cos(t)")
          .setProperty("functiony", "0.4*A*(1+t/100)*sin(t)")
          .setProperty("functionz", "0")
          .setProperty("javaSyntax", "false")
          .setProperty("lineColor", "RED")
          .setProperty("lineWidth", "2");

    // min and max are not listed, so the magenta part keeps starting at f0 and ending at
    // _model._method_for_f022_max().
    getElement("f022")
          .setProperty("points", "500")
          .setProperty("variable", "t")
          .setProperty("functionx", "0.4*(1+t/100)*A*cos(t)")
          .setProperty("functiony", "0.4*(1+t/100)*A*sin(t)")
          .setProperty("functionz", "0")
          .setProperty("javaSyntax", "false")
          .setProperty("lineColor", "MAGENTA")
          .setProperty("lineWidth", "1");

    // The y position, sizeY and the visible binding to sv are left as bound; only the fixed
    // coordinates, anchoring and style are set.
    getElement("vtal")
          .setProperty("x", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "NORTH_EAST")
          .setProperty("lineColor", "192,0,64,255")
          .setProperty("fillColor", "192,0,64,255")
          .setProperty("lineWidth", "2");

    // aken's position, both size components and its visible binding to sa stay bound, so only z,
    // sizeZ, anchoring and style are restored.
    getElement("aken")
          .setProperty("z", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "NORTH_EAST")
          .setProperty("lineColor", "0,64,0,255")
          .setProperty("fillColor", "0,64,0,255")
          .setProperty("lineWidth", "2");

    // Same pattern as vtal: atal's x and sizeX are set back to 0, while its y, sizeY and visible
    // binding to sa stay bound.
    getElement("atal")
          .setProperty("x", "0")
          .setProperty("z", "0")
          .setProperty("sizeX", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "NORTH_EAST")
          .setProperty("lineColor", "0,64,0,255")
          .setProperty("fillColor", "0,64,0,255")
          .setProperty("lineWidth", "2");

    // Same pattern as aken, for the arrow bound to sv.
    getElement("velocity")
          .setProperty("z", "0")
          .setProperty("sizeZ", "0")
          .setProperty("elementposition", "NORTH_EAST")
          .setProperty("lineColor", "192,0,64,255")
          .setProperty("fillColor", "192,0,64,255")
          .setProperty("lineWidth", "2");

    getElement("RA")
          .setProperty("x", "1.9")
          .setProperty("y", "-1.9")
          .setProperty("z", "0")
          .setProperty("sizeX", "0.5")
          .setProperty("sizeY", "0.4")
          .setProperty("text", "R=A=2m")
          .setProperty("font", "Monospaced,BOLD,17");

    getElement("control")
          .setProperty("size", "500,100")
          .setProperty("background", "WHITE");

    getElement("panel")
          .setProperty("size", "500,20");

    getElement("data")
          .setProperty("borderType", "TITLED")
          .setProperty("borderTitle", "\u0394\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03b1 \u03ba\u03b9\u03bd\u03ae\u03c3\u03b5\u03c9\u03bd");

    getElement("label")
          .setProperty("text", " t =");

    // The variable t, the editable method and the action method stay bound; only format, colour
    // and tooltip are set.
    getElement("field")
          .setProperty("format", "0.00")
          .setProperty("foreground", "BLACK")
          .setProperty("tooltip", "\u039f \u03c3\u03c5\u03bd\u03bf\u03bb\u03b9\u03ba\u03cc\u03c2 \u03c7\u03c1\u03cc\u03bd\u03bf\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2.");

    getElement("l_f")
          .setProperty("text", "  \u0391\u03c1\u03c7\u03b9\u03ba\u03ae \u03c6\u03ac\u03c3\u03b7 \u03c6\u03bf=");

    getElement("field2")
          .setProperty("editable", "false")
          .setProperty("foreground", "BLACK");

    getElement("label3")
          .setProperty("text", "   \u0393\u03c9\u03bd\u03b9\u03b1\u03ba\u03ae \u03c3\u03c5\u03c7\u03bd.  \u03c9=");

    getElement("field4")
          .setProperty("format", "0.000")
          .setProperty("editable", "false")
          .setProperty("foreground", "BLACK");

    getElement("label2")
          .setProperty("text", "   \u03a6\u03ac\u03c3\u03b7 \u03c6=");

    // The variable expression stays bound to _model._method_for_field3_variable(); format and
    // editable false are restored.
    getElement("field3")
          .setProperty("format", "0.000")
          .setProperty("editable", "false")
          .setProperty("foreground", "BLACK");

    getElement("label4")
          .setProperty("text", "   y =");

    getElement("field5")
          .setProperty("editable", "false")
          .setProperty("foreground", "BLACK")
          .setProperty("tooltip", "\u0397 \u03b1\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 y \u03c4\u03b7\u03c2 \u03b1\u03c1\u03bc\u03bf\u03bd\u03b9\u03ba\u03ae\u03c2 \u03c4\u03b1\u03bb\u03ac\u03bd\u03c4\u03c9\u03c3\u03b7\u03c2.");

    getElement("periodos")
          .setProperty("size", "500,20");

    getElement("per")
          .setProperty("text", " \u03a0\u03b5\u03c1\u03af\u03bf\u03b4\u03bf\u03c2    \u03a4  :  ")
          .setProperty("size", "90,10");

    // The range goes back to 4..10; enabled and the three action methods stay bound.
    getElement("sliderT")
          .setProperty("minimum", "4")
          .setProperty("maximum", "10")
          .setProperty("size", "400,10")
          .setProperty("tooltip", "\u0391\u03bb\u03bb\u03ac\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03c0\u03b5\u03c1\u03b9\u03cc\u03b4\u03bf\u03c5 [4,10]");

    // fieldT's editable state and action stay bound to model methods.
    getElement("fieldT")
          .setProperty("size", "20,10")
          .setProperty("foreground", "BLACK")
          .setProperty("tooltip", "\u0394\u03ce\u03c3\u03c4\u03b5 \u03c4\u03b9\u03bc\u03ae \u03b3\u03b9\u03b1 \u03c4\u03b7\u03bd \u03c0\u03b5\u03c1\u03af\u03bf\u03b4\u03bf [4,10]");

    getElement("fasi")
          .setProperty("size", "500,20");

    getElement("f0")
          .setProperty("text", "\u0391\u03c1\u03c7. \u03c6\u03ac\u03c3\u03b7 \u03c6o :  ")
          .setProperty("size", "90,10");

    // Its limits and enabled state come from model methods, so only size and tooltip are set here.
    getElement("sliderf")
          .setProperty("size", "400,10")
          .setProperty("tooltip", "\u0391\u03bb\u03bb\u03ac\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae \u03b8\u03ad\u03c3\u03b7 \u03c4\u03c9\u03bd \u03ba\u03b9\u03bd\u03ae\u03c3\u03b5\u03c9\u03bd.");

    // fieldf's editable state and action stay bound to model methods.
    getElement("fieldf")
          .setProperty("size", "20,10")
          .setProperty("foreground", "BLACK")
          .setProperty("tooltip", "\u0394\u03ce\u03c3\u03c4\u03b5 \u03c4\u03b9\u03bc\u03ae \u03c3\u03c4\u03b7\u03bd \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae \u03c6\u03ac\u03c3\u03b7 [-\u03c0 , 2\u03c0].");

    getElement("panel5");

    getElement("separator2")
          .setProperty("foreground", "WHITE");

    // The binding to _isPaused and both actions stay; only the tooltip and the two labels are set.
    getElement("playstop")
          .setProperty("tooltip", "Play - Stop")
          .setProperty("textOn", "Play")
          .setProperty("textOff", "Pause");

    // The three buttons keep their model-driven enabled state and actions, so only text, image and
    // tooltips are set.
    getElement("button")
          .setProperty("text", "t=0")
          .setProperty("tooltip", "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7.");

    getElement("button2")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
          .setProperty("tooltip", "\u0395\u03c0\u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac \u03c3\u03c4\u03b9\u03c2 \u03b1\u03c1\u03c7\u03b9\u03ba\u03ad\u03c2 \u03c1\u03c5\u03b8\u03bc\u03af\u03c3\u03b5\u03b9\u03c2.");

    getElement("button3")
          .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
          .setProperty("tooltip", "\u0397 \u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03c3\u03c5\u03c3\u03c4\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 \u03bc\u03b5\u03c4\u03ac \u03b1\u03c0\u03cc dt=0.05 sec.");

    getElement("separator")
          .setProperty("foreground", "WHITE");

    // The bindings of showv and showa to sv and sa stay; only text and tooltip are restored.
    getElement("showv")
          .setProperty("text", "\u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b5\u03c2    ")
          .setProperty("tooltip", "\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7 \u03b4\u03b9\u03b1\u03bd\u03c5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b1\u03c2.");

    getElement("showa")
          .setProperty("text", "\u03b5\u03c0\u03b9\u03c4\u03b1\u03c7\u03cd\u03bd\u03c3\u03b5\u03b9\u03c2")
          .setProperty("tooltip", "\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7 \u03b4\u03b9\u03b1\u03bd\u03c5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03b5\u03c0\u03b9\u03c4\u03ac\u03c7\u03c5\u03bd\u03c3\u03b7\u03c2.");

    getElement("separator3")
          .setProperty("foreground", "WHITE");

    getElement("name")
          .setProperty("text", "\u039d\u03b9\u03ba\u03bf\u03bb\u03ac\u03bf\u03c5 \u03a0\u03ad\u03c4\u03c1\u03bf\u03c2")
          .setProperty("alignment", "RIGHT")
          .setProperty("font", "Monospaced,BOLD,7");

    getElement("panel2");

    getElement("toolBar");

    // Unblocks all twelve variables so the next propagateValues writes every model field into the
    // controls, replacing any value a blocked control still held.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __f0_canBeChanged__ = true;
    __A_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __zoom_canBeChanged__ = true;
    __sv_canBeChanged__ = true;
    __sa_canBeChanged__ = true;
    __sf0_canBeChanged__ = true;

    // The superclass reset runs only after the constant properties and the flags have been
    // restored.
    super.reset();
  }

}
