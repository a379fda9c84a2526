/*
 * Declares no members of its own, so it carries only the comment state and behaviour inherited
 * from AbstractCommentDTO.
 */
package com.telvono.common.dto;

public class WIPRevisionCommentDTO extends AbstractCommentDTO {

}
