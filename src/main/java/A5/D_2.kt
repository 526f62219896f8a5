package A5

// A5.D_2 stands for okhttp3.Protocol.
typealias D_2 = okhttp3.Protocol
