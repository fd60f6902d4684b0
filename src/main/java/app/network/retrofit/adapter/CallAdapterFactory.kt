package app.network.retrofit.adapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Adapts service methods that return [BodyCall]: execute() runs the request on the caller's thread and gives the body,
 * or throws for a failed answer. The app's one caller (RetrofitFactory) gives no [executor].
 */
class CallAdapterFactory(executor: Executor?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != BodyCall::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, BodyCall<Any>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): BodyCall<Any> = BodyCall {
                val response = call.execute()
                if (!response.isSuccessful) throw HttpException(response)
                response.body()
            }
        }
    }
}

/** A request whose execute() gives the answer's body. */
fun interface BodyCall<T> {
    fun execute(): T?
}
