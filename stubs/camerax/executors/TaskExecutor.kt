// executors.TaskExecutor stands for the camera's Executor.
package executors

typealias TaskExecutor = java.util.concurrent.Executor
