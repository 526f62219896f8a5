// a1.a_2 stands for the runtime's AtomicInt (an atomic counter).
package a1

typealias a_2 = java.util.concurrent.atomic.AtomicInteger
