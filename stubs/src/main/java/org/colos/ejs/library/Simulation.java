/*
 * Stand-in for the simulation runtime library's Simulation: it resets, initializes, steps and plays
 * the model and keeps its view up to date. Written from how this project calls it.
 */
package org.colos.ejs.library;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  private static String pathToLibrary;
  public VideoUtil videoUtil;
  public MoodleConnection moodle;
  private boolean underEjs, autoplay;
  private URL codebase;
  private String[] arguments;
  private Model model;
  private View view;
  private int fps = 10, stepsPerDisplay = 1;
  private volatile Thread thread;
  private volatile boolean ended;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private HtmlPageInfo descriptionPage;

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }
  public void setCodebase(URL codebase) { this.codebase = codebase; }
  public void setModel(Model model) { this.model = model; initMoodle(); }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public void setFPS(int fps) { this.fps = fps; }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  /** The options this program knows are read by the model; the stand-in only keeps them. */
  public void processArguments(String[] arguments) { this.arguments = arguments; }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    view.update();
  }

  public void step() {
    model._stepModel();
    view.update();
  }

  public synchronized void play() {
    if (ended || thread != null) return;
    thread = new Thread(this::run, "Simulation");
    thread.setDaemon(true);
    thread.start();
  }

  /** fps times a second: stepsPerDisplay steps, then the view, until paused or ended. */
  private void run() {
    Thread me = Thread.currentThread();
    while (thread == me) {
      long next = System.currentTimeMillis() + 1000 / fps;
      for (int i = 0; i < stepsPerDisplay && thread == me; i++) model._stepModel();
      view.update();
      try { Thread.sleep(Math.max(0, next - System.currentTimeMillis())); }
      catch (InterruptedException exc) { return; }
    }
  }

  public synchronized void pause() { thread = null; }
  public boolean isPlaying() { return thread != null; }
  public boolean isPaused() { return thread == null; }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public void setEnded() {
    ended = true;
    pause();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean unused) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() { view.update(); }

  public void recreateDescriptionPanel() {
    descriptionPage = model._getHtmlPageInfo(model.getClass().getName(), localeItem);
  }

  public HtmlPageInfo getDescriptionPage() { return descriptionPage; }

  public LauncherApplet initMoodle() { return model._getApplet(); }

  public List<String> getWindowsList() { return new ArrayList<String>(); }
  public String getMainWindow() { return null; }
}
