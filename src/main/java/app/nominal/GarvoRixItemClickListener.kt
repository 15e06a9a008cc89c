package app.nominal

/** The open-nominal screen's row listener, under the name that screen creates it by. */
typealias GarvoRixItemClickListener = app.ui.nominal.NominalClickHolder
