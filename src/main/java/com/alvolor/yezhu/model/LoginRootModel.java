/*
 * Wrapper whose only content is one LoginModel under the name user, null until setUser is called.
 */
package com.alvolor.yezhu.model;

public class LoginRootModel {
    private LoginModel user;

    public LoginModel getUser() {
        return user;
    }

    public void setUser(LoginModel user) {
        this.user = user;
    }
}
