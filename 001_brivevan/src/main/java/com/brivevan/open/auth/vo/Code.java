/*
 * Lombok data holder wrapping a single code string.
 */
package com.brivevan.open.auth.vo;

@lombok.Data
public class Code {
    private String code;
}
