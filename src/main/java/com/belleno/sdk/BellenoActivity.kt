package com.belleno.sdk

import androidx.activity.ComponentActivity

/** The SDK's activity the app's screens run in (MainActivity is one); screens cast their owner to it to finish it. */
open class BellenoActivity : ComponentActivity()
