/*
 * Connects the model to its view and to the EJS Simulation runtime. The constructor links model,
 * view and simulation to each other, sets the frame rate and steps per display, resets the
 * simulation, then applies the locale. setViewLocale writes fixed texts, sizes, images, number
 * formats and tooltips onto the named view elements, then hands over to the superclass. The single
 * window "frame" is the whole window list and the main window, and initMoodle adds a connection
 * only when the launcher helper carries every required parameter. The view must exist before reset
 * and before its elements are configured, which the constructor's order ensures.
 */
package galnetix.kyklos_aat3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;

/**
 * A Simulation for the model.
 */
class kyklos_aat3DSimulation extends Simulation {
  /**
   * The same object is stored on the model's _view and is read by setViewLocale; it is assigned
   * once, in the constructor.
   */
  private kyklos_aat3DView mMainView; // The main view

  /**
   * Constructor for the Simulation
   * @param _model The EjsModel object associated with the Simulation
   * @param _viewName String
   * @param _parent Frame
   * @param _codebase An URL for images and other resources
   * @param _resetFirst boolean true if model reset is to be called when simulation is constructed
   */
  public kyklos_aat3DSimulation(kyklos_aat3D _model, String _viewName, 
                    Frame _parent, URL _codebase, boolean _resetFirst) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtil();
    // The osp_ejs system property marks a run inside the EJS environment; if reading it throws,
    // for example a SecurityException in a restricted context, the run is treated as standalone.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception _ex) { setUnderEjs(false);}
    setCodebase(_codebase);
    setModel(_model);
    // The model's own constructor assigns _simulation only after this constructor returns, so it
    // is set here already for the steps that follow.
    _model._simulation = this; // Allows model to call simulation
    // Created with this simulation and stored on the model too, because the model's _getView and
    // getModelPane read _view.
    mMainView = _model._view = new kyklos_aat3DView(this, _viewName, _parent);
    setView(_model._view);
    // Inside an applet the window named "frame" is captured by the applet instead of being shown
    // on its own.
    if(_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "frame");
    }
    // At 20 frames per second with one step per display and the model's dt of 0.05, each frame
    // advances t by 0.05, so one second of wall time covers 1.0 of model time when the rate is
    // kept.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and turn autoplay off; they differ only in order, so with _resetFirst
    // autoplay is already off when reset runs.
    if(_resetFirst) { setAutoplay(false); reset(); }
    else { reset();  setAutoplay(false); }
    recreateDescriptionPanel();
    // A "locale" applet parameter picks the language; otherwise the current locale item is applied
    // again with false, which per the comment below only translates.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    else setLocaleItem(getLocaleItem(), false); // just translate
  }

  /**
   * Lists every window the view builds; "frame" is the only one, the same name used by
   * getMainWindow, by applet capture and by the model's getModelPane.
   */
  public List<String> getWindowsList() {
    List<String> _list = new ArrayList<String>();
    _list.add("frame");
    return _list;
  }

  public String getMainWindow() {return "frame";}

  /**
   * Each getConfigurableElement call returns the element so setProperty calls can chain; sizes are
   * "width,height" strings, and the superclass call comes last so its handling runs after these
   * fixed values are set.
   */
  protected void setViewLocale() {
    mMainView.getConfigurableElement("frame")
      .setProperty("title", "\u039a\u03c5\u03ba\u03bb\u03b9\u03ba\u03ae \u03ba\u03af\u03bd\u03b7\u03c3\u03b7.") // This is UTF-8
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/hilite.gif")
      .setProperty("size", "560,613");
    mMainView.getConfigurableElement("kinisi")
      .setProperty("size", "500,500");
    mMainView.getConfigurableElement("panel6")
      .setProperty("size", "500,500");
    mMainView.getConfigurableElement("drawingPanel3D");
    mMainView.getConfigurableElement("kyklos");
    mMainView.getConfigurableElement("xx");
    mMainView.getConfigurableElement("xx2");
    mMainView.getConfigurableElement("kykl");
    mMainView.getConfigurableElement("tal");
    mMainView.getConfigurableElement("line1");
    mMainView.getConfigurableElement("epiv_akt");
    mMainView.getConfigurableElement("t_rad1")
      .setProperty("text", "1 rad");
    mMainView.getConfigurableElement("t_f0")
      .setProperty("text", "\u03c6\u03bf"); // This is UTF-8
    mMainView.getConfigurableElement("y")
      .setProperty("text", "y");
    mMainView.getConfigurableElement("x")
      .setProperty("text", "x");
    mMainView.getConfigurableElement("rad1");
    mMainView.getConfigurableElement("f02");
    mMainView.getConfigurableElement("f022");
    mMainView.getConfigurableElement("vtal");
    mMainView.getConfigurableElement("aken");
    mMainView.getConfigurableElement("atal");
    mMainView.getConfigurableElement("velocity");
    // The text is fixed and does not follow the model's A, whose reset value is 2.0.
    mMainView.getConfigurableElement("RA")
      .setProperty("text", "R=A=2m");
    mMainView.getConfigurableElement("control")
      .setProperty("size", "500,100");
    mMainView.getConfigurableElement("panel")
      .setProperty("size", "500,20");
    mMainView.getConfigurableElement("data")
      .setProperty("borderTitle", "\u0394\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03b1 \u03ba\u03b9\u03bd\u03ae\u03c3\u03b5\u03c9\u03bd"); // This is UTF-8
    mMainView.getConfigurableElement("label")
      .setProperty("text", " t =");
    // Two-decimal format for the elapsed time; the fields for ω and φ below use three decimals.
    mMainView.getConfigurableElement("field")
      .setProperty("format", "0.00")
      .setProperty("tooltip", "\u039f \u03c3\u03c5\u03bd\u03bf\u03bb\u03b9\u03ba\u03cc\u03c2 \u03c7\u03c1\u03cc\u03bd\u03bf\u03c2 \u03ba\u03af\u03bd\u03b7\u03c3\u03b7\u03c2."); // This is UTF-8
    mMainView.getConfigurableElement("l_f")
      .setProperty("text", "  \u0391\u03c1\u03c7\u03b9\u03ba\u03ae \u03c6\u03ac\u03c3\u03b7 \u03c6\u03bf="); // This is UTF-8
    mMainView.getConfigurableElement("field2");
    mMainView.getConfigurableElement("label3")
      .setProperty("text", "   \u0393\u03c9\u03bd\u03b9\u03b1\u03ba\u03ae \u03c3\u03c5\u03c7\u03bd.  \u03c9="); // This is UTF-8
    mMainView.getConfigurableElement("field4")
      .setProperty("format", "0.000");
    mMainView.getConfigurableElement("label2")
      .setProperty("text", "   \u03a6\u03ac\u03c3\u03b7 \u03c6="); // This is UTF-8
    // The phase shown here is w*t+f0, the same value _evolution1 checks against 60 before pausing.
    mMainView.getConfigurableElement("field3")
      .setProperty("format", "0.000");
    mMainView.getConfigurableElement("label4")
      .setProperty("text", "   y =");
    mMainView.getConfigurableElement("field5")
      .setProperty("tooltip", "\u0397 \u03b1\u03c0\u03bf\u03bc\u03ac\u03ba\u03c1\u03c5\u03bd\u03c3\u03b7 y \u03c4\u03b7\u03c2 \u03b1\u03c1\u03bc\u03bf\u03bd\u03b9\u03ba\u03ae\u03c2 \u03c4\u03b1\u03bb\u03ac\u03bd\u03c4\u03c9\u03c3\u03b7\u03c2."); // This is UTF-8
    mMainView.getConfigurableElement("periodos")
      .setProperty("size", "500,20");
    mMainView.getConfigurableElement("per")
      .setProperty("text", " \u03a0\u03b5\u03c1\u03af\u03bf\u03b4\u03bf\u03c2    \u03a4  :  ")
      .setProperty("size", "90,10");
    // Values entered through fieldT are clamped to the range 4 to 10 by the model's fieldT action,
    // which also sets t to 0 before reinitializing.
    mMainView.getConfigurableElement("sliderT")
      .setProperty("size", "400,10")
      .setProperty("tooltip", "\u0391\u03bb\u03bb\u03ac\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03c4\u03b9\u03bc\u03ae \u03c4\u03b7\u03c2 \u03c0\u03b5\u03c1\u03b9\u03cc\u03b4\u03bf\u03c5 [4,10]"); // This is UTF-8
    mMainView.getConfigurableElement("fieldT")
      .setProperty("size", "20,10")
      .setProperty("tooltip", "\u0394\u03ce\u03c3\u03c4\u03b5 \u03c4\u03b9\u03bc\u03ae \u03b3\u03b9\u03b1 \u03c4\u03b7\u03bd \u03c0\u03b5\u03c1\u03af\u03bf\u03b4\u03bf [4,10]"); // This is UTF-8
    mMainView.getConfigurableElement("fasi")
      .setProperty("size", "500,20");
    mMainView.getConfigurableElement("f0")
      .setProperty("text", "\u0391\u03c1\u03c7. \u03c6\u03ac\u03c3\u03b7 \u03c6o :  ")
      .setProperty("size", "90,10");
    // The slider's bounds come from the model's sliderf minimum and maximum methods, -π and 2π.
    mMainView.getConfigurableElement("sliderf")
      .setProperty("size", "400,10")
      .setProperty("tooltip", "\u0391\u03bb\u03bb\u03ac\u03be\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae \u03b8\u03ad\u03c3\u03b7 \u03c4\u03c9\u03bd \u03ba\u03b9\u03bd\u03ae\u03c3\u03b5\u03c9\u03bd."); // This is UTF-8
    // Typed values are clamped to -π..2π by the model's fieldf action, the same bounds as sliderf,
    // so both controls give f0 one range.
    mMainView.getConfigurableElement("fieldf")
      .setProperty("size", "20,10")
      .setProperty("tooltip", "\u0394\u03ce\u03c3\u03c4\u03b5 \u03c4\u03b9\u03bc\u03ae \u03c3\u03c4\u03b7\u03bd \u03b1\u03c1\u03c7\u03b9\u03ba\u03ae \u03c6\u03ac\u03c3\u03b7 [-\u03c0 , 2\u03c0]."); // This is UTF-8
    mMainView.getConfigurableElement("panel5");
    mMainView.getConfigurableElement("separator2");
    // The on and off actions call the model's _play and _pause; button, button2 and button3 below
    // are enabled only while paused.
    mMainView.getConfigurableElement("playstop")
      .setProperty("tooltip", "Play - Stop")
      .setProperty("textOn", "Play")
      .setProperty("textOff", "Pause");
    // Sets t to 0 and reinitializes, so x and y are recomputed as A·cos(f0) and A·sin(f0).
    mMainView.getConfigurableElement("button")
      .setProperty("text", "t=0")
      .setProperty("tooltip", "\u0395\u03c0\u03b1\u03bd\u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7."); // This is UTF-8
    mMainView.getConfigurableElement("button2")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip", "\u0395\u03c0\u03b1\u03bd\u03b1\u03c6\u03bf\u03c1\u03ac \u03c3\u03c4\u03b9\u03c2 \u03b1\u03c1\u03c7\u03b9\u03ba\u03ad\u03c2 \u03c1\u03c5\u03b8\u03bc\u03af\u03c3\u03b5\u03b9\u03c2."); // This is UTF-8
    // One press runs a single _step, adding dt (0.05) to t and recomputing x and y.
    mMainView.getConfigurableElement("button3")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip", "\u0397 \u03ba\u03b1\u03c4\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \u03c4\u03bf\u03c5 \u03c3\u03c5\u03c3\u03c4\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 \u03bc\u03b5\u03c4\u03ac \u03b1\u03c0\u03cc dt=0.05 sec."); // This is UTF-8
    mMainView.getConfigurableElement("separator");
    mMainView.getConfigurableElement("showv")
      .setProperty("text", "\u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b5\u03c2    ") // This is UTF-8
      .setProperty("tooltip", "\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7 \u03b4\u03b9\u03b1\u03bd\u03c5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03c4\u03b1\u03c7\u03cd\u03c4\u03b7\u03c4\u03b1\u03c2."); // This is UTF-8
    mMainView.getConfigurableElement("showa")
      .setProperty("text", "\u03b5\u03c0\u03b9\u03c4\u03b1\u03c7\u03cd\u03bd\u03c3\u03b5\u03b9\u03c2") // This is UTF-8
      .setProperty("tooltip", "\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7 \u03b4\u03b9\u03b1\u03bd\u03c5\u03c3\u03bc\u03ac\u03c4\u03c9\u03bd \u03b5\u03c0\u03b9\u03c4\u03ac\u03c7\u03c5\u03bd\u03c3\u03b7\u03c2."); // This is UTF-8
    mMainView.getConfigurableElement("separator3");
    mMainView.getConfigurableElement("name")
      .setProperty("text", "Alex Example");
    mMainView.getConfigurableElement("panel2");
    mMainView.getConfigurableElement("toolBar");
    super.setViewLocale();
  }

  /**
   * Returns the superclass helper unchanged; the moodle field gets a new connection only when the
   * helper is non-null and all six parameters are present, otherwise it keeps its previous value.
   */
  public org.colos.ejs.library.LauncherApplet initMoodle() {
    org.colos.ejs.library.LauncherApplet helper = super.initMoodle();
    if((helper!=null) 
           && (helper.getParameter("moodle_upload_file")!=null) 
           && (helper.getParameter("ejsapp_id")!=null) 
           && (helper.getParameter("user_id")!=null) 
           && (helper.getParameter("context_id")!=null) 
           && (helper.getParameter("language")!=null) 
           && (helper.getParameter("username")!=null)
           ) {
        moodle = new org.colos.ejs.library.MoodleConnection(helper, this);
    }
    return helper;
  }
}
