package observers

/**
 * The merged result observer (int kind, target) under the name these importers use: kind 2 is the
 * OTP result, 16 the customer-add sheet, 17 the customer credit list.
 */
typealias ResultObserver = app.listeners.ResultObserver2
