package galnetix.kyklos_aat3D_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

/**
 * An Easy Java Simulations model.
 * This class is coded in such a way that it can also be run as a java application.
 */
public class kyklos_aat3D extends Model {

  /**
   * Both fields are assigned by the kyklos_aat3DSimulation constructor, so they stay null until it
   * runs.
   */
  public kyklos_aat3DSimulation  _simulation = null;
  public kyklos_aat3DView        _view = null;
  public kyklos_aat3D            _model = this;

 /**
  * Gets the HTML Page Info object for a given model class and language
  * @param classname The name of the java class
  * @param localeItem The Locale item
  * @return The HTML Page Info object
  */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  /**
   * The set for classname is created even when locale has no LocaleItem; in that case the set
   * stays empty.
   */
  public static void _addHtmlPageInfo(String classname, String locale, String path, String title) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(classname); if(set==null) {set = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(classname, set);}
    LocaleItem locItem = LocaleItem.getLocaleItem(locale); if(locItem==null) return;
    set.add(new HtmlPageInfo(locItem, path, title));
  }
  /**
   * Returns the page whose locale equals localeItem. Failing that, it returns the last
   * default-locale page seen, or null if classname was never registered. HashSet order is
   * unspecified, so with several default pages the winner is not fixed.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String classname, LocaleItem localeItem) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(classname); if(set==null) return null;
    HtmlPageInfo defaultInfo=null;
    for(HtmlPageInfo htmlPageInfo : set) {
	  if(htmlPageInfo.getLocaleItem().isDefaultItem()) defaultInfo=htmlPageInfo;
	  if(htmlPageInfo.getLocaleItem().equals(localeItem)) return htmlPageInfo;
    }
	return defaultInfo;
  }
  public HtmlPageInfo _getHtmlPageInfo(String classname, LocaleItem localeItem) { return _getHtmlPageClassInfo(classname, localeItem);}

  // ------------------------
  // Classes inside the model
  // ------------------------

	// Translator
	static {
		__translatorUtil = new TranslatorUtil();
	}
	// PageEnabled
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_evolution1 = true;
	/**
	 * "arx" maps to the initialization page and "func" to the evolution page. Any other name
	 * changes nothing and only prints a warning.
	 */
	public void _setPageEnabled(String _pageName, boolean _enabled) {
		boolean _ok = false;
		if("arx".equals(_pageName)) {_ok = true; _isEnabled_initialization1 = _enabled;}
		if("func".equals(_pageName)) {_ok = true; _isEnabled_evolution1 = _enabled;}
		if(!_ok) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}
  // -----------------------
  // Variable definitions
  // -----------------------

  /**
   * <code>t</code> - Default initial value:  0.0
   */
  public double t =  0.0;
  /**
   * <code>dt</code> - Default initial value:  0.05
   */
  public double dt =  0.05;
  /**
   * <code>T</code> - Default initial value:  4.0
   */
  public double T =  4.0;
  /**
   * <code>w</code> - Default initial value:  2*Math.PI / T
   */
  public double w =  2*Math.PI / T;
  /**
   * <code>f0</code> - Default initial value:  0.0
   */
  public double f0 =  0.0;
  /**
   * <code>A</code> - Default initial value:  2.0
   */
  public double A =  2.0;
  /**
   * <code>x</code> - Default initial value:  A * Math.cos(f0)
   */
  public double x =  A * Math.cos(f0);
  /**
   * <code>y</code> - Default initial value:  A * Math.sin(f0)
   */
  public double y =  A * Math.sin(f0);
  /**
   * <code>zoom</code> - Default initial value:  10.0
   */
  public double zoom =  10.0;
  /**
   * <code>sv</code> - Default initial value:  false
   */
  public boolean sv =  false;
  /**
   * <code>sa</code> - Default initial value:  false
   */
  public boolean sa =  false;
  /**
   * <code>sf0</code> - Default initial value:  false
   */
  public boolean sf0 =  false;


  // --------------------------
  // Constructors
  // --------------------------

  /**
   * Constructs a kyklos_aat3D object.
   */
  public kyklos_aat3D() {
    this(null, null, null, null, null, false);
  }

  /**
   * Constructs a kyklos_aat3D object.
   * @param _arguments String[] Optional initialization arguments
   */
  public kyklos_aat3D(final String[] _arguments) {
    this(null, null, null, null, _arguments, true);
  }

  /**
   * Constructs a kyklos_aat3D object.
   * @param _viewTarget String The name of the target for the view.
   * @param _viewParent Frame The parent of the view. If null then the view creates
   * its own default window as needed.
   * @param _codebase URL The codebase of the Simulation.
   * @param _launcherApplet LauncherApplet The applet, if any, whose context is the model.
   * @param _arguments String[] Optional initialization arguments
   * @param _initializeAll boolean If true then reset and initialize the simulation.
   */
  public kyklos_aat3D(String _viewTarget, Frame _viewParent, URL _codebase, LauncherApplet _launcherApplet, String[] _arguments, boolean _initializeAll) {
    // Windows stay hidden while the simulation is built and the arguments are processed, and are
    // shown again at the end of this constructor.
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(true);
    __theArguments = _arguments;
    __theApplet    = _launcherApplet;

    // Make sure that the decimal separator is a dot
    java.text.NumberFormat format = java.text.NumberFormat.getInstance();
    // Only a DecimalFormat exposes separator symbols, so other NumberFormat types are left as they
    // are.
    if(format instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) format).setDecimalFormatSymbols(symbols);
    }

    // Create the simulation
    _simulation = new kyklos_aat3DSimulation(this, _viewTarget, _viewParent, _codebase, _initializeAll);
    _simulation.processArguments(_arguments);
    org.colos.ejs.library.control.swing.ControlWindow.setKeepHidden(false);
  }

  // --------------------------
  // Information methods
  // --------------------------

  /**
   * Gets the path to the Ejs model
   * @return String the path
   */
  public static String _getEjsModel() {return "/galnetix/kyklos_aat3D.ejs";}

  /**
   * Gets the model directory
   * @return String the path
   */
  public static String _getModelDirectory() {return "galnetix/";}

  /**
   * Gets the preferred dimensions of the applet
   * @return Dimension the dimensions of the applet
   */
  public static Dimension _getEjsAppletDimension() {return new Dimension(560, 636);}

  /**
   * Gets the links to the other resources of the Ejs model
   * @return Set<String> a set with the relative paths
   */
  public static Set<String> _getEjsResources() {return new HashSet<String>();}

  /**
   * The Preferred steps per display for this model
   * @return int The number of steps
   */
  public int _getPreferredStepsPerDisplay() {return 1;}

  @Override
  public String _getClassEjsModel() {return _getEjsModel();}
  @Override
  public Set<String> _getClassEjsResources() {return _getEjsResources();}
  @Override
  public String _getClassModelDirectory() {return _getModelDirectory();}
  @Override
  public View _getView() {return _view;}
  @Override
  public org.colos.ejs.library.Simulation _getSimulation() {return _simulation;}

  // --------------------------
  // Initialization stuff
  // --------------------------

  /**
   * Does some initialization related to the applet and decoration
   * @param _arguments String[] the arguments
   * @return boolean successful
   */
  public static boolean _common_initialization(String[] _arguments) {
    boolean _decorated = true;
    String _lookAndFeel = null;
    // "-_lookAndFeel" takes the next argument as its value. The decoration flags matter only when
    // a look and feel is given, and the last flag given wins.
    if(_arguments!=null) 
      for(int k=0;k<_arguments.length;k++) 
         if(_arguments[k].equals("-_lookAndFeel")) _lookAndFeel = _arguments[++k];
         else if(_arguments[k].equals("-_decorateWindows")) _decorated = true;
         else if(_arguments[k].equals("-_doNotDecorateWindows")) _decorated = false;
    if(_lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorated, _lookAndFeel);
    // Add the ejs path if necessary
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("galnetix/");
    boolean _isUnder_ejs = false;
    // Check if this is run under EJS
    try { if("true".equals(System.getProperty("org.osp.launcher"))) org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);} catch(Exception _ex) {}
    try { if(System.getProperty("osp_ejs")!=null) {_isUnder_ejs = true; Simulation.setPathToLibrary("C:/ejs/bin/config/");} } catch(Exception _ex) {_isUnder_ejs = false;}
    // A missing or non-numeric "screen" property is ignored, leaving the default screen unchanged.
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _ex) {} // NPE, NFE if wrong property or number
    if(!_isUnder_ejs) Simulation.setPathToLibrary("C:/ejs/bin/config/");

    // Every path reaches this return, because each failing property read is caught on its own
    // line.
    return true;
  } 

  /**
   * main() method for the model when running as a java application
   * @param _arguments String[] the initialization arguments
   */
  public static void main(String[] _arguments) {
    if(!_common_initialization(_arguments)) {
      if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) 
        return;
      else
        System.exit(-1);
    }

    new kyklos_aat3D(_arguments);
  }

	/**
	 * Gets a component with a view of the physical part of the model; used by OSP
	 * @param _arguments String[] initialization arguments, if any
	 * @param _frame JFrame as common parent of the component
	 * @return JComponent the component with the physical part of the model
	 */
	public static JComponent getModelPane(String[] _arguments, JFrame _frame) {
		// Builds the view inside _frame under the window name "frame", which is also the component
		// returned.
		if(!_common_initialization(_arguments)) 
			return null;
		// Create a model instance
		kyklos_aat3D _model = new kyklos_aat3D("frame", _frame, null, null, _arguments, true);
		// Return the modeling component
		return (JComponent) _model._getView().getComponent("frame");
	}

  // ------------------------------
  // Model initialization and steps
  // ------------------------------

  /**
   * The model method that resets the model
   */
  public void _resetModel() {
    // Re-enables both pages and restores every variable to its declared default, in the same
    // order.
    _isEnabled_initialization1   = true;
    _isEnabled_evolution1   = true;
    t =  0.0;
    dt =  0.05;
    T =  4.0;
    // w must follow T: T = 4 gives w = 2π/4 ≈ 1.5708 rad/s.
    w =  2*Math.PI / T;
    f0 =  0.0;
    A =  2.0;
    // x and y depend on A and f0 set just above; A = 2 and f0 = 0 give (2, 0).
    x =  A * Math.cos(f0);
    y =  A * Math.sin(f0);
    zoom =  10.0;
    sv =  false;
    sa =  false;
    sf0 =  false;
  }

  /**
   * Initialization method that contains the code specific to this model
   */
  public void _initialization1() {
    // w is recomputed from the current T so a new period takes effect; T = 10 gives w ≈ 0.6283.
    w = 2*Math.PI/T;
    x = A * Math.cos(w*t+f0);
    y = A * Math.sin(w*t+f0);
    // This is an exact comparison, so any nonzero f0, however small, sets sf0.
    if(f0==0) {
    	sf0 = false;
    }
    else {
    	sf0 = true;
    }

  }

  /**
   * Evolution method that contains the code specific to this model
   */
  public void _evolution1() {
    // t advances before x and y so the position matches the new time.
    t = t +dt;
    x = A * Math.cos(w*t+f0);
    y = A * Math.sin(w*t+f0);
    // Pauses once the total phase passes 60 rad. With T = 4 and f0 = 0 that is t > 60/1.5708 ≈
    // 38.2 s, about 764 steps of 0.05.
    if(w*t+f0>60) {
          _pause();
    }
  }

  /**
   * Method for initializing the solvers
   * Contains the code to initialize all the solvers in this model
   */
  public void _initializeSolvers() {

  }

  /**
   * Method to reset the solvers to automatic mode
   * Contains the code to reset all the solvers in this model to automatic
   */
  public void _automaticResetSolvers() {

  }

  /**
   * The method that resets the solvers
   * Contains the code to reset (initializeSolver) all the solvers in this model
   */
  public void _resetSolvers() {

  }

  /**
   * Initialize the model
   * Initializes all the solvers and runs the initialization code for all pages
   */
  public void _initializeModel() {
    // The flag is cleared before the page runs, so a break requested during this pass skips solver
    // initialization.
    __shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
    if(__shouldBreak) return; 
    _initializeSolvers();
  }

  /**
   * The model step method
   * Steps all the solvers and runs the evolution code for all pages
   */
  public void _stepModel() {
    // Cleared before the evolution page so a break requested in an earlier pass does not carry
    // over.
    __shouldBreak = false;
    if(_isEnabled_evolution1) _evolution1();
    if(__shouldBreak) return; 
  }

  /**
   * The model method to freeze the values
   */
  public void _updateModel() {
    __shouldBreak = false;
  }

  /**
   * The model method to free memory after the model is paused for a period
   */
  public void _freeMemory() {
    // Marks the simulation ended before asking for garbage collection.
    getSimulation().setEnded();
    System.gc();
  }
  /**
   * Method for getting  the 2*Pi value
   */
  public double _method_for_kyklos_max() {
      return 2*Math.PI;
  }
  /**
   * Method for getting  the radius value
   */
  public double _method_for_kykl_radius() {
      // Radius scales with A: A = 2 gives 0.08.
      return 0.04*A;
  }
  /**
   * Method for getting  the radius value
   */
  public double _method_for_tal_radius() {
      // Same 0.04*A as kykl, so both markers are drawn at equal size.
      return 0.04*A;
  }
  /**
   * Method for getting  the position value along x axis
   */
  public double _method_for_t_rad1_x() {
      // This is a fixed point at 1 rad on a circle of radius 2.2, about (1.189, 1.851),
      // independent of A.
      return 2.2*Math.cos(1);
  }
  /**
   * Method for getting  the position value along y axis
   */
  public double _method_for_t_rad1_y() {
      return 2.2*Math.sin(1);
  }
  /**
   * Method for getting  the position value along x axis
   */
  public double _method_for_t_f0_x() {
      // Placed at half the f0 angle, 0.5 from the origin; f0 = π puts it at (0, 0.5).
      return 0.5*Math.cos(f0/2);
  }
  /**
   * Method for getting  the position value along y axis
   */
  public double _method_for_t_f0_y() {
      return 0.5*Math.sin(f0/2);
  }
  /**
   * Method for getting  the size of the arrow along x axis
   */
  public double _method_for_rad1_sizeX() {
      return 2.2*Math.cos(1);
  }
  /**
   * Method for getting  the size of the arrow along y axis
   */
  public double _method_for_rad1_sizeY() {
      return 2.2*Math.sin(1);
  }
  /**
   * Method for getting  the current phase
   */
  public double _method_for_f022_max() {
      // The same phase w*t+f0 used in _evolution1 and by field3.
      return w*t+f0;
  }
  /**
   * Method for getting  the size of the arrow along y axis
   */
  public double _method_for_vtal_sizeY() {
      // 0.3 times the time derivative of y = A·sin(w*t+f0); at defaults with t = 0 this is
      // 0.3·2·1.5708 ≈ 0.942.
      return 0.3*A*w*Math.cos(w*t+f0);
  }
  /**
   * Method for getting  the size of the arrow
   */
  public double _method_for_aken_sizeX() {
      // Uses the current x, so it must be read after x is updated; x = 2 gives -0.3·1.5708·2 ≈
      // -0.942.
      return -0.3*w*x;
  }
  /**
   * Method for getting  the size of the arrow
   */
  public double _method_for_aken_sizeY() {
      return -0.3*w*y;
  }
  /**
   * Method for getting  the size of the arrow
   */
  public double _method_for_atal_sizeY() {
      return -0.3*w*y;
  }
  /**
   * Method for getting velocity sizeX
   */
  public double _method_for_velocity_sizeX() {
      // With the sizeY method below this forms a vector tangent to the circle, of length 0.3·A·w ≈
      // 0.942 at defaults.
      return -0.3*A*w*Math.sin(w*t+f0);
  }
  /**
   * Method for getting velocity sizeY
   */
  public double _method_for_velocity_sizeY() {
      return 0.3*A*w*Math.cos(w*t+f0);
  }
  /**
   * Method for getting field editable
   */
  public boolean _method_for_field_editable() {
      // Editable only while paused, like the other input enable methods below.
      return _isPaused();
  }
  /**
   * Method for reinitializing the model
   */
  public void _method_for_field_action() {
      _initialize();
  }
  /**
   * Method for getting field3_variable
   */
  public double _method_for_field3_variable() {
      return w*t+f0;
  }
  /**
   * Method for getting sliderT enable
   */
  public boolean _method_for_sliderT_enabled() {
      return _isPaused();
  }
  /**
   * Method for pausing the simulation
   */
  public void _method_for_sliderT_pressaction() {
      _pause();
  }
  /**
   * Dragging the time we set t=0
   */
  public void _method_for_sliderT_dragaction() {
      // Each drag event zeroes t.
      t = 0;
  }
  /**
   * Method for setting new T value
   */
  public void _method_for_sliderT_action() {
      _initialize();
  }
  /**
   * fieldT enable
   */
  public boolean _method_for_fieldT_editable() {
      return _isPaused();
  }
  /**
   * Method for setting new T value
   */
  public void _method_for_fieldT_action() {
      // t is zeroed and T clamped to [4, 10] before reinitializing; for example 12 becomes 10 and
      // 3 becomes 4.
      t = 0;
      T = Math.max(T, 4);
      T = Math.min(T, 10);
      _initialize();
  }
  /**
   * Method for getting sliderf minimum
   */
  public double _method_for_sliderf_minimum() {
      // The range [-π, 2π] matches the clamp in _method_for_fieldf_action.
      return -Math.PI;
  }
  /**
   * Method for getting sliderf maxinum
   */
  public double _method_for_sliderf_maximum() {
      return 2*Math.PI;
  }
  /**
   * Method for getting sliderf enable
   */
  public boolean _method_for_sliderf_enabled() {
      return _isPaused();
  }
  /**
   * Method for pausing the simulation and setting t=0
   */
  public void _method_for_sliderf_pressaction() {
      // On press the simulation pauses and t is zeroed; the drag handler then reinitializes with
      // the new f0.
      _pause();
      t = 0;
  }
  /**
   * Dragging the phase we set new f0 value
   */
  public void _method_for_sliderf_dragaction() {
      _initialize();
  }
  /**
   * fieldf enable
   */
  public boolean _method_for_fieldf_editable() {
      return _isPaused();
  }
  /**
   * Method for setting new f0 value
   */
  public void _method_for_fieldf_action() {
      // Clamped to the slider's range [-π, 2π]; for example 7 becomes 2π ≈ 6.283.
      t = 0;
      f0 = Math.max(f0, -Math.PI);
      f0 = Math.min(f0, 2*Math.PI);
      _initialize();
  }
  /**
   * Method for starting the simulation
   */
  public void _method_for_playstop_actionOn() {
      _play();
  }
  /**
   * Method for pausing the simulation
   */
  public void _method_for_playstop_actionOff() {
      _pause();
  }
  /**
   * Button enabled
   */
  public boolean _method_for_button_enabled() {
      return _isPaused();
  }
  /**
   * Method for restarting the simulation
   */
  public void _method_for_button_action() {
      // Only t is reset; T, f0 and A keep their values, unlike button2's full reset.
      t = 0;
      _initialize();
  }
  /**
   * Button2 enabled
   */
  public boolean _method_for_button2_enabled() {
      return _isPaused();
  }
  /**
   * Reset button
   */
  public void _method_for_button2_action() {
      _reset();
  }
  /**
   * Button3 enabled
   */
  public boolean _method_for_button3_enabled() {
      return _isPaused();
  }
  /**
   * Step button
   */
  public void _method_for_button3_action() {
      _step();
  }

}
