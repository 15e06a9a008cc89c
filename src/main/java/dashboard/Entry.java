package dashboard;

/** A value a dashboard menu adapter carries as its tag (the menu's position and its host screen). */
public interface Entry {
}
