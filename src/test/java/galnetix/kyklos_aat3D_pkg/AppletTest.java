/*
 * Builds the model with a LauncherApplet panel made from a parameter map, as a web page would. It
 * checks that the view is placed inside that panel, that the locale and course-server parameters
 * are read, and that description pages are chosen by locale. Each test builds its model through
 * start, which keeps it in model so stop can pause it and dispose every window the test opened.
 */
package galnetix.kyklos_aat3D_pkg;

import static galnetix.kyklos_aat3D_pkg.KyklosTest.click;
import static galnetix.kyklos_aat3D_pkg.KyklosTest.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Running as an applet of a web page (through its stand-in), its parameters, and description pages. */
class AppletTest {
  /**
   * These are the six applet parameters that, taken together, make the simulation open a
   * course-server connection. Dropping any one of them leaves _simulation.moodle null.
   */
  static final String[] MOODLE = {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"};
  kyklos_aat3D model;

  /**
   * Records the new model so stop can pause it. Tests that call this more than once keep only the
   * last model recorded.
   */
  kyklos_aat3D start(Map<String, String> parameters) {
    return model = new kyklos_aat3D(null, null, null, new LauncherApplet(parameters), null, true);
  }

  @AfterEach
  void stop() {
    if (model != null) model._pause();
    // Disposes every window on the event thread, including those of models replaced earlier in the
    // same test.
    edt(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }

  @Test
  void runsInsideTheAppletPanel() throws InterruptedException {
    start(new HashMap<String, String>());
    kyklos_aat3DView view = model._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.kinisi, model._getApplet()));
    assertTrue(SwingUtilities.isDescendingFrom(view.playstop, model._getApplet()));
    assertFalse(view.frame.isShowing(), "no window of its own");
    click(view.playstop);
    // Waits until the run thread has advanced time, so the pause below is checked on a simulation
    // that was really running.
    KyklosTest.waitUntil(() -> model.t > 0);
    click(view.playstop);
    assertEquals("Play", view.playstop.getText());
    double t = model.t;
    click(view.button3);
    // One press of button3 advances time by exactly one step of 0.05.
    assertEquals(t + 0.05, model.t, 1e-9);
    click(view.button2);
    assertEquals(0, model.t);
    assertFalse(view.frame.isShowing(), "a reset opens no window");
  }

  @Test
  void localeParameterChoosesTheLocaleItem() {
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("locale", "el");
    // A known code is expected to give the same shared LocaleItem, so identity is compared. An
    // unknown code falls back to the default item.
    assertSame(LocaleItem.getLocaleItem("el"), start(parameters)._simulation.getLocaleItem());
    parameters.put("locale", "unknown");
    assertTrue(start(parameters)._simulation.getLocaleItem().isDefaultItem());
  }

  @Test
  void courseServerConnectionNeedsAllSixParameters() {
    Map<String, String> parameters = new HashMap<String, String>();
    for (String name : MOODLE) parameters.put(name, "1");
    assertNotNull(start(parameters)._simulation.moodle);
    for (String name : MOODLE) {
      Map<String, String> fewer = new HashMap<String, String>(parameters);
      fewer.remove(name);
      assertNull(start(fewer)._simulation.moodle, name);
    }
    // A model started from command-line arguments has no applet, so no connection is made.
    assertNull(new kyklos_aat3D(new String[0])._simulation.moodle);
  }

  @Test
  void descriptionPagesByLocale() {
    kyklos_aat3D._addHtmlPageInfo("pages.A", "default", "a.html", "A");
    kyklos_aat3D._addHtmlPageInfo("pages.A", "el", "a_el.html", "A");
    // A page registered under a locale code that is not known is expected to be dropped, so
    // pages.B ends up with no page at all.
    kyklos_aat3D._addHtmlPageInfo("pages.B", "unknown", "b.html", "B");
    LocaleItem greek = LocaleItem.getLocaleItem("el");
    assertSame(greek, kyklos_aat3D._getHtmlPageClassInfo("pages.A", greek).getLocaleItem());
    // French has no page of its own for pages.A, so the default-locale page is returned.
    assertTrue(kyklos_aat3D._getHtmlPageClassInfo("pages.A", LocaleItem.getLocaleItem("fr")).getLocaleItem().isDefaultItem());
    assertNull(kyklos_aat3D._getHtmlPageClassInfo("pages.B", greek), "an unknown locale adds nothing");
    assertNull(kyklos_aat3D._getHtmlPageClassInfo("pages.C", greek));
  }

  @Test
  void descriptionPanelShowsThePageOfTheCurrentLocale() {
    String name = kyklos_aat3D.class.getName();
    kyklos_aat3D._addHtmlPageInfo(name, "default", "kyklos.html", "Kyklos");
    kyklos_aat3D._addHtmlPageInfo(name, "el", "kyklos_el.html", "Kyklos");
    Map<String, String> parameters = new HashMap<String, String>();
    parameters.put("locale", "el");
    kyklos_aat3DSimulation simulation = start(parameters)._simulation;
    HtmlPageInfo page = simulation.getDescriptionPage();
    // The description page is made while the model is built, before the locale parameter is
    // applied, so it carries the default locale. recreateDescriptionPanel then looks it up again
    // with the simulation's current locale.
    assertTrue(page.getLocaleItem().isDefaultItem(), "made before the page's locale is taken");
    simulation.recreateDescriptionPanel();
    assertSame(LocaleItem.getLocaleItem("el"), simulation.getDescriptionPage().getLocaleItem());
  }
}
