// calls.CallResponse stands for retrofit's Response.
package calls

typealias CallResponse = retrofit2.Response<Any?>
