/*
 * Starts the model with command-line options, system properties, an overriding subclass or a host
 * frame. It checks the resulting look and feel, launcher mode, default screen, window visibility
 * and closing behaviour. These settings live in static or JVM-wide state, so stop resets the two
 * system properties, launcher mode, the default screen, decoration and the look and feel. Only
 * after that does it pause the model and dispose every window. One test relaunches this class in a
 * separate JVM through main to observe the exit code.
 */
package galnetix.kyklos_aat3D_pkg;

import static galnetix.kyklos_aat3D_pkg.KyklosTest.click;
import static galnetix.kyklos_aat3D_pkg.KyklosTest.edt;
import static galnetix.kyklos_aat3D_pkg.KyklosTest.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.UIManager;

import org.colos.ejs.library.control.EjsControl;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

/** The start options, the view inside another frame, page switches and the window's life. */
class StartOptionsTest {
  kyklos_aat3D model;

  /**
   * _common_initialization reads the options before the model is built and must succeed for the
   * test to go on.
   */
  kyklos_aat3D start(String... args) {
    assertTrue(kyklos_aat3D._common_initialization(args));
    return model = new kyklos_aat3D(args);
  }

  @AfterEach
  void stop() throws Exception {
    System.clearProperty("org.osp.launcher");
    System.clearProperty("screen");
    OSPRuntime.setLauncherMode(false);
    EjsControl.setDefaultScreen(0);
    JFrame.setDefaultLookAndFeelDecorated(false);
    UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
    if (model != null) model._pause();
    edt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  static boolean undecorated(kyklos_aat3D model) { return ((JFrame) model._view.frame).isUndecorated(); }

  @Test
  void lookAndFeelAndDecorationOptions() {
    start("-_lookAndFeel", "nimbus");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    // With both decoration options present, the frame ends undecorated here. In the next start,
    // where their order is swapped, it ends decorated.
    start("-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_doNotDecorateWindows", "-_decorateWindows");
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
    assertTrue(undecorated(model), "the frame takes its decoration from the look and feel");
    start("-_decorateWindows", "-_lookAndFeel", "Metal", "-_doNotDecorateWindows");
    assertFalse(undecorated(model));
  }

  @Test
  void launcherModeAndScreenOptions() {
    // A screen value that is not a number is expected to be ignored, leaving screen 0. Launcher
    // mode stays off until org.osp.launcher is set.
    System.setProperty("screen", "x");
    start();
    assertFalse(OSPRuntime.isLauncherMode());
    assertEquals(0, EjsControl.getDefaultScreen());
    System.setProperty("org.osp.launcher", "true");
    System.setProperty("screen", "3");
    start();
    assertTrue(OSPRuntime.isLauncherMode());
    assertEquals(3, EjsControl.getDefaultScreen());
    // This machine has no screen 3: the window opens where it would on the default screen.
    assertEquals(new java.awt.Point(39, 41), model._view.frame.getLocation());
  }

  @Test
  void windowStaysHiddenUntilTheModelIsBuilt() {
    // An array lets the anonymous subclass record into it, and |= keeps a true seen in any call to
    // _initializeModel.
    boolean[] shownWhileBuilding = {false};
    kyklos_aat3D._common_initialization(new String[0]);
    model = new kyklos_aat3D(new String[0]) {
      @Override
      public void _initializeModel() {
        // _view or its frame may not exist yet when _initializeModel first runs, hence the null
        // checks.
        if (_view != null && _view.frame != null) shownWhileBuilding[0] |= _view.frame.isVisible();
        super._initializeModel();
      }
    };
    assertFalse(shownWhileBuilding[0]);
    assertTrue(model._view.frame.isVisible());
  }

  @Test
  void closingTheWindowInLauncherModeEndsTheSimulationOnly() {
    System.setProperty("org.osp.launcher", "true");
    start();
    Window frame = (Window) model._view.frame;
    // Sends the close event on the event thread, as the window manager would. In launcher mode
    // this disposes the frame and ends the simulation without exiting the JVM, so a later play
    // does nothing.
    edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    assertFalse(frame.isDisplayable());
    model._play();
    assertTrue(model._isPaused(), "an ended simulation does not play");
  }

  /** Started as a program of its own, which closes its window once it is shown. */
  public static void main(String[] args) throws Exception {
    // Starts the program as its own main would, then closes every visible frame. The closing
    // handler is expected to exit with status 0; otherwise status 3 after ten seconds makes the
    // waiting test fail.
    kyklos_aat3D.main(args);
    edt(() -> {
      for (Frame frame : Frame.getFrames()) if (frame.isVisible()) frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    });
    Thread.sleep(10000);
    System.exit(3);
  }

  @Test
  void closingTheWindowExitsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Runs main in a new JVM with the same classpath, since an exit from the window would end the
    // test JVM. inheritIO passes its output through.
    Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), StartOptionsTest.class.getName()).inheritIO().start();
    assertTrue(process.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, process.exitValue());
  }

  static Component find(Container container, Predicate<Component> wanted) {
    for (Component component : container.getComponents()) {
      // A depth-first search that returns the first matching component, testing each component
      // before its children.
      Component found = wanted.test(component) ? component : component instanceof Container ? find((Container) component, wanted) : null;
      if (found != null) return found;
    }
    return null;
  }

  static JButton button(Container container, String text) {
    return (JButton) find(container, component -> component instanceof JButton && text.equals(((JButton) component).getText()));
  }

  @Test
  void modelPaneBuildsTheViewInsideAnotherFrame() throws Exception {
    JFrame host = new JFrame();
    JComponent pane = kyklos_aat3D.getModelPane(new String[0], host);
    // getModelPane puts the view into the host's content pane instead of making a frame, so host
    // must be the only showing window.
    assertSame(host.getContentPane(), pane.getParent());
    edt(() -> host.setVisible(true));
    for (Window window : Window.getWindows()) assertEquals(window == host, window.isShowing(), "no window of its own");
    assertTrue(find(pane, component -> component instanceof DrawingPanel3D) != null, "kinisi is inside");
    JButton play = button(pane, "Play");
    click(play);
    assertEquals("Pause", play.getText());
    click(play);
    assertEquals("Play", play.getText());
    JButton zero = button(pane, "t=0");
    assertTrue(zero.isEnabled());
  }

  @Test
  void pagesCanBeSwitchedOff() {
    start();
    kyklos_aat3DView view = model._view;
    // Switching off arx stops a new T from updating w, and switching off func stops steps from
    // advancing t. An unknown page name only prints a message to standard output, which is
    // captured here.
    model._setPageEnabled("arx", false);
    type(view.fieldT, "8");
    assertEquals(2 * Math.PI / 4, model.w, "the initialization page did not run");
    model._setPageEnabled("func", false);
    click(view.button3);
    assertEquals(0, model.t, "the evolution page did not run");
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed));
    try { model._setPageEnabled("other", true); }
    finally { System.setOut(out); }
    assertTrue(printed.toString().contains("Page not found: other"));
    click(view.button3);
    assertEquals(0, model.t);
    // Reset is expected to switch every page back on, so a step again advances t by 0.05.
    click(view.button2);
    click(view.button3);
    assertEquals(0.05, model.t, 1e-9, "a reset switches the pages on again");
  }
}
