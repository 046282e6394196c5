/*
 * Lombok data holder of a user id; the generated equals lets tests compare instances by value.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class Uid {
    private Long userId;
}
