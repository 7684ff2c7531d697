/*
 * A named ArrayList of UserPlanItem that adds no members of its own.
 */
package com.solnevik.ralrolio.page.main.model

class UserPlan : ArrayList<UserPlanItem>(){
   }
