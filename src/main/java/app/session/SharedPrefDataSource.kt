package app.session

/** The session store screens inject as sharedPrefDataSource: app.session.SessionManager. */
typealias SharedPrefDataSource = app.session.SessionManager
