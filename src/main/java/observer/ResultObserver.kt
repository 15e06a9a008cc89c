package observer

/**
 * The merged result observer (int kind, target) under the name its importers use: kind 3 is the
 * bill payment sheet's balance check, kind 25 the id-input screen.
 */
typealias ResultObserver = app.listeners.ResultObserver2
