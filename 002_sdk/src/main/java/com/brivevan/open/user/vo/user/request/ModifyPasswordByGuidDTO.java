/*
 * Lombok data holder of a guid with old and new passwords.
 */
package com.brivevan.open.user.vo.user.request;

@lombok.Data
public class ModifyPasswordByGuidDTO {
    private String guid, oldPassword, newPassword;
}
