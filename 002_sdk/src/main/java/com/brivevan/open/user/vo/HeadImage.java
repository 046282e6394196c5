/*
 * Lombok data holder of a user id, head image text and its format.
 */
package com.brivevan.open.user.vo;

@lombok.Data
public class HeadImage {
    private Long userId;
    private String headImage, imageFormat;
}
