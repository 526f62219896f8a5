package l1

// l1.y_2 stands for the node a tooltip's anchor lambda gets; the lambda only carries it to the block it launches.
typealias y_2 = Any
