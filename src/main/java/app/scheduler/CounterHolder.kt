package app.scheduler

import java.util.concurrent.atomic.AtomicInteger

/** Holds a shared counter: its low bits count, bits 27..30 tag who holds it. */
class CounterHolder(@JvmField val counter: AtomicInteger = AtomicInteger())
