/*
 * Drives the circular-motion model through its Swing controls as a user would, checking both the
 * model variables and what the view shows. Each test starts from a fresh model built as main()
 * builds it, after _common_initialization has read an empty argument list. Each test ends by
 * pausing the run thread and disposing the frame. The static helpers are shared with the other
 * test classes. All of them except waitUntil run their action on the event thread and wait for it
 * to finish, so the assertions that follow see its effects.
 */
package galnetix.kyklos_aat3D_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The window's jobs, worked through its controls as a user would, on a model started as main() does. */
class KyklosTest {
  /**
   * This tolerance is for values computed with trigonometry. Exact comparisons are used where the
   * model sets a value directly.
   */
  static final double EPS = 1e-9;
  kyklos_aat3D model;
  kyklos_aat3DView view;

  @BeforeEach
  void start() {
    String[] args = {};
    assertTrue(kyklos_aat3D._common_initialization(args));
    model = new kyklos_aat3D(args);
    view = model._view;
  }

  @AfterEach
  void stop() {
    model._pause();
    edt(() -> { if (view.frame instanceof Window) ((Window) view.frame).dispose(); });
  }

  /**
   * Runs task on the Swing event thread and waits for it. A failure inside the task, or an
   * interruption, becomes an AssertionError, so the test fails with its cause.
   */
  static void edt(Runnable task) {
    try { SwingUtilities.invokeAndWait(task); }
    catch (Exception exc) { throw new AssertionError(exc); }
  }

  static void type(JTextField field, String text) {
    // postActionEvent fires the same action as pressing Enter, which makes the view evaluate the
    // text and pass it to the model.
    edt(() -> { field.setText(text); field.postActionEvent(); });
  }

  static void click(javax.swing.AbstractButton button) { edt(button::doClick); }

  /**
   * Setting the slider as adjusting models a drag in progress. Tests use this to tell which values
   * change during the drag and which change only after release.
   */
  static void press(JSliderDouble slider) { edt(() -> slider.setValueIsAdjusting(true)); }
  static void move(JSliderDouble slider, double value) { edt(() -> slider.setDoubleValue(value)); }
  static void release(JSliderDouble slider) { edt(() -> slider.setValueIsAdjusting(false)); }

  static void waitUntil(BooleanSupplier condition) throws InterruptedException {
    // Polls every 25 ms for at most 200 rounds, about five seconds. It then asserts once more, so
    // a condition that never holds fails the test.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(25);
    assertTrue(condition.getAsBoolean());
  }

  /**
   * Gives the position on the circle of radius 2 at phase w·t+f0. At t=0 and f0=0 this is x=2,
   * y=0.
   */
  void assertPosition() {
    assertEquals(2 * Math.cos(model.w * model.t + model.f0), model.x, EPS);
    assertEquals(2 * Math.sin(model.w * model.t + model.f0), model.y, EPS);
  }

  /**
   * While the simulation plays, these controls are expected to be disabled or read-only. Pausing
   * re-enables all of them.
   */
  void assertControlsEnabled(boolean enabled) {
    assertEquals(enabled, view.sliderT.isEnabled());
    assertEquals(enabled, view.sliderf.isEnabled());
    assertEquals(enabled, view.field.isEditable());
    assertEquals(enabled, view.fieldT.isEditable());
    assertEquals(enabled, view.fieldf.isEditable());
    assertEquals(enabled, view.button.isEnabled());
    assertEquals(enabled, view.button2.isEnabled());
    assertEquals(enabled, view.button3.isEnabled());
  }

  @Test
  void startsPausedAtTimeZeroInItsWindow() {
    JFrame frame = (JFrame) view.frame;
    assertEquals("\u039a\u03c5\u03ba\u03bb\u03b9\u03ba\u03ae \u03ba\u03af\u03bd\u03b7\u03c3\u03b7.", frame.getTitle());
    assertTrue(frame.isVisible());
    // The window's location and size are fixed by the view. StartOptionsTest expects the same
    // point when the requested screen does not exist.
    assertEquals(new java.awt.Point(39, 41), frame.getLocation());
    assertEquals(new java.awt.Dimension(560, 613), frame.getSize());
    assertTrue(model._isPaused());
    assertEquals(0, model.t);
    assertEquals(2, model.x);
    assertEquals(0, model.y);
    assertEquals("0.00", view.field.getText());
    assertEquals("0.00", view.field2.getText());
    // 1.571 is w = 2π/T with the default period T = 4, shown to three decimals.
    assertEquals("1.571", view.field4.getText());
    assertEquals("0.000", view.field3.getText());
    assertEquals("0.00", view.field5.getText());
    assertEquals("Alex Example", view.name.getText());
    assertEquals("Play", view.playstop.getText());
    assertControlsEnabled(true);
  }

  @Test
  void playRunsTheMotionUntilPaused() throws InterruptedException {
    click(view.playstop);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.playstop.getText());
    assertControlsEnabled(false);
    waitUntil(() -> model.t >= 0.5);
    click(view.playstop);
    assertTrue(model._isPaused());
    assertEquals("Play", view.playstop.getText());
    assertControlsEnabled(true);
    double t = model.t;
    // Time moves only in steps of 0.05, so the paused time is a whole multiple of it within
    // rounding.
    assertEquals(0, Math.IEEEremainder(t, 0.05), 1e-6);
    assertPosition();
    // Once paused, time must not move on; the sleep gives any leftover run thread time to show
    // itself.
    Thread.sleep(200);
    assertEquals(t, model.t);
  }

  @Test
  void runPausesItselfOncePhasePasses60Radians() throws InterruptedException {
    // Starting at t=38.1 with w=π/2 keeps the run short: the phase passes 60 rad after two steps.
    type(view.field, "38.1");
    click(view.playstop);
    waitUntil(() -> model._isPaused());
    // 38.15 gives 59.93 rad and goes on; 38.2 gives 60.004 rad and pauses.
    assertEquals(38.2, model.t, EPS);
    // The button text is refreshed separately from the pause itself, so it is awaited on its own.
    waitUntil(() -> "Play".equals(view.playstop.getText()));
  }

  @Test
  void stepTimeZeroAndReset() {
    // T=8 and f0=1 survive button, which zeroes time. Reset (button2) restores T=4 and f0=0 and
    // clears the check boxes.
    type(view.fieldT, "8");
    type(view.fieldf, "1");
    click(view.button3);
    assertEquals(0.05, model.t, EPS);
    assertPosition();
    assertEquals("0.05", view.field.getText());
    click(view.button);
    assertEquals(0, model.t);
    assertEquals(8, model.T);
    assertEquals(1, model.f0);
    assertPosition();
    click(view.showv);
    click(view.button2);
    assertEquals(0, model.t);
    assertEquals(4, model.T);
    assertEquals(0, model.f0);
    assertEquals(2 * Math.PI / 4, model.w);
    assertEquals(2, model.x);
    assertFalse(model.sv);
    assertFalse(model.sf0);
    assertFalse(view.showv.isSelected());
  }

  @Test
  void periodSliderAndField() {
    click(view.button3);
    // While the slider is held, T follows it and t is zeroed, but w keeps its old value 2π/4. On
    // release w becomes 2π/7 ≈ 0.898, which is shown in field4.
    press(view.sliderT);
    move(view.sliderT, 7);
    assertEquals(7, model.T, EPS);
    assertEquals(0, model.t);
    assertEquals(2 * Math.PI / 4, model.w, EPS);
    release(view.sliderT);
    assertEquals(2 * Math.PI / 7, model.w, EPS);
    assertEquals("0.898", view.field4.getText());
    // A typed value above the slider's maximum is clamped, so 12 gives T=10 and w=2π/10.
    type(view.fieldT, "12");
    assertEquals(10, model.T);
    assertEquals(2 * Math.PI / 10, model.w, EPS);
  }

  @Test
  void phaseSliderAndField() {
    click(view.button3);
    // Pressing the phase slider zeroes time. f0 takes the slider's own value exactly, which
    // matches the requested 1 only to within 0.01.
    press(view.sliderf);
    assertTrue(model._isPaused());
    assertEquals(0, model.t);
    move(view.sliderf, 1);
    assertEquals(view.sliderf.getDoubleValue(), model.f0, EPS);
    assertEquals(1, model.f0, 0.01);
    assertPosition();
    release(view.sliderf);
    // 7 is above the phase maximum of 2π, so it is clamped to 2π and shown as 6.28. The phase
    // label shows because f0 is not zero.
    type(view.fieldf, "7");
    assertEquals(2 * Math.PI, model.f0, EPS);
    assertEquals("6.28", view.fieldf.getText());
    assertTrue(view.t_f0.isVisible());
  }

  @Test
  void periodAndPhaseAreClampedToTheSliderRanges() {
    // The period range is 4 to 10 and the phase range is −π to 2π. Field text is evaluated as an
    // expression, so 2*pi is accepted.
    type(view.fieldT, "3");
    assertEquals(4, model.T);
    type(view.fieldT, "10");
    assertEquals(10, model.T);
    type(view.fieldf, "-4");
    assertEquals(-Math.PI, model.f0);
    type(view.fieldf, "2*pi");
    assertEquals(2 * Math.PI, model.f0);
  }

  @Test
  void phaseLabelShowsOnlyWhilePhaseIsNotZero() {
    assertFalse(model.sf0 || view.t_f0.isVisible());
    // Any non-zero phase, however small, shows the label; only exactly zero hides it.
    type(view.fieldf, "1e-9");
    assertTrue(model.sf0 && view.t_f0.isVisible());
    type(view.fieldf, "0");
    assertFalse(model.sf0 || view.t_f0.isVisible());
  }

  @Test
  void timeFieldReinitializesThePosition() {
    // Setting t=2 with w=π/2 gives a phase of π, so the point moves to x=−2, y=0.
    type(view.field, "2");
    assertEquals(2, model.t);
    assertEquals(-2, model.x, EPS);
    assertEquals(0, model.y, EPS);
    assertEquals("2.00", view.field.getText());
  }

  @Test
  void textThatDoesNotEvaluateChangesNothing() {
    // Text that fails to evaluate leaves T, f0 and t as they were. The time field keeps showing
    // the bad text rather than being reformatted.
    for (JTextField field : new JTextField[] {view.fieldT, view.fieldf, view.field}) type(field, "abc");
    assertEquals(4, model.T);
    assertEquals(0, model.f0);
    assertEquals(0, model.t);
    assertEquals("abc", view.field.getText());
    type(view.field, "2*pi");
    assertEquals(2 * Math.PI, model.t, EPS);
    assertEquals("6.28", view.field.getText());
  }

  @Test
  void checkBoxesShowAndHideTheArrows() {
    assertFalse(view.vtal.isVisible() || view.velocity.isVisible() || view.atal.isVisible() || view.aken.isVisible());
    click(view.showv);
    // Each check box controls its own pair of arrows, independently: showv the velocity arrows and
    // showa the acceleration arrows.
    assertTrue(model.sv && view.vtal.isVisible() && view.velocity.isVisible());
    assertFalse(view.atal.isVisible() || view.aken.isVisible());
    click(view.showa);
    assertTrue(model.sa && view.atal.isVisible() && view.aken.isVisible());
    click(view.showv);
    assertFalse(model.sv || view.vtal.isVisible() || view.velocity.isVisible());
  }

  @Test
  void drawingFollowsTheModel() {
    type(view.fieldf, "1");
    // Three steps with f0=1 move the point off the axes, so every coordinate checked below is
    // non-zero.
    for (int i = 0; i < 3; i++) click(view.button3);
    assertEquals(model.x, view.kykl.getX());
    assertEquals(model.y, view.kykl.getY());
    assertEquals(0, view.tal.getX());
    assertEquals(model.y, view.tal.getY());
    assertEquals(model.y, view.line1.getY());
    assertEquals(model.x, view.line1.getSizeX());
    assertEquals(model.x, view.epiv_akt.getSizeX());
    assertEquals(model.y, view.epiv_akt.getSizeY());
    assertEquals(model._method_for_vtal_sizeY(), view.vtal.getSizeY());
    assertEquals(model._method_for_aken_sizeX(), view.aken.getSizeX());
    assertEquals(model._method_for_aken_sizeY(), view.aken.getSizeY());
    assertEquals(model._method_for_atal_sizeY(), view.atal.getSizeY());
    assertEquals(model._method_for_velocity_sizeX(), view.velocity.getSizeX());
    assertEquals(model._method_for_velocity_sizeY(), view.velocity.getSizeY());
    // kyklos is the circle sampled at 100 points. f02 and f022 are spirals of radius
    // 0.8·(1+s/100): f02 has 50 points over the phase 0..f0, and f022 has 500 points over
    // f0..w·t+f0.
    assertCurve(view.kyklos.getData(), 100, 0, 2 * Math.PI, s -> new double[] {2 * Math.sin(s), 2 * Math.cos(s)});
    assertCurve(view.f02.getData(), 50, 0, 1, s -> new double[] {0.8 * (1 + s / 100) * Math.cos(s), 0.8 * (1 + s / 100) * Math.sin(s)});
    assertCurve(view.f022.getData(), 500, 1, model.w * model.t + 1, s -> new double[] {0.8 * (1 + s / 100) * Math.cos(s), 0.8 * (1 + s / 100) * Math.sin(s)});
  }

  /**
   * Checks that points has n rows sampled at evenly spaced parameters, with both ends included and
   * z always 0. For n=100 over 0..2π, row 99 uses s=2π.
   */
  static void assertCurve(double[][] points, int n, double from, double to, java.util.function.DoubleFunction<double[]> curve) {
    assertEquals(n, points.length);
    for (int i = 0; i < n; i++) {
      double[] expected = curve.apply(from + (to - from) * i / (n - 1));
      assertEquals(expected[0], points[i][0], EPS);
      assertEquals(expected[1], points[i][1], EPS);
      assertEquals(0, points[i][2]);
    }
  }
}
