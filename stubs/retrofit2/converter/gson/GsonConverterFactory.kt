// Stand-in for Retrofit's GsonConverterFactory as the renamed ad SDK's client names it.
package retrofit2.converter.gson

import com.google.gson.Gson

class GsonConverterFactory private constructor(val gson: Gson) {
    companion object {
        @JvmStatic
        fun create(gson: Gson): GsonConverterFactory = GsonConverterFactory(gson)
    }
}
