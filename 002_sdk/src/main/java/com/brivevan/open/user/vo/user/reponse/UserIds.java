/*
 * Lombok data holder of a user's numeric id and guid string.
 */
package com.brivevan.open.user.vo.user.reponse;

@lombok.Data
public class UserIds {
    private Long userId;
    private String guid;
}
