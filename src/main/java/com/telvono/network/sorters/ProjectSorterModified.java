/*
 * Orders projects by modified date, newest first: a larger date sorts earlier, and equal dates
 * compare as 0.
 */
package com.telvono.network.sorters;

import com.telvono.common.dto.ProjectDTO;

import java.util.Comparator;

public class ProjectSorterModified implements Comparator<ProjectDTO>
{
    @Override
    public int compare(ProjectDTO proj1,ProjectDTO proj2)
    {
        return proj1.getModifiedDate() >proj2.getModifiedDate()?-1:(proj1.getModifiedDate() <proj2.getModifiedDate()?1:0);//Because we're sorting descending.
    }
}
