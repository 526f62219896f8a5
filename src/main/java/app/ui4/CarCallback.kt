package app.ui4

/** The car a car callback is handed (InputHandler 28 keeps it in a state; app/chat/ui DispatchAction 28 passes it on). */
typealias CarCallback = com.belleno.app.data.model.Car
