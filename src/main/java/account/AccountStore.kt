package account

/**
 * The signed-in account as MainActivity reads it: holder.getSession().getUserInfo() is null while
 * nobody is signed in.
 */
class AccountStore {
    private var session = Session(null)

    fun getSession(): Session = session

    fun setUserInfo(userInfo: UserInfo?) {
        session = Session(userInfo)
    }

    class Session(private val userInfo: UserInfo?) {
        fun getUserInfo(): UserInfo? = userInfo
    }

    class UserInfo(
        val avatarUrl: String?,
        val name: String?,
        val email: String?,
        val gender: String?,
        val dateOfBirth: String?,
    )

    companion object {
        @JvmStatic
        val holder: AccountStore = AccountStore()
    }
}
