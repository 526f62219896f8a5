package D0

// D0.u_2 stands for a compiled one-argument lambda (kotlin's Function1) that a task's success value is handed to.
typealias u_2 = (Any?) -> Any?
