package entrypoint;

/**
 * Entry point of the fragment component (app.res.ComponentHolder implements it).
 */
public interface BottomSheetInputIDEntryPoint {
}
