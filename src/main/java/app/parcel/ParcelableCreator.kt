/*
 * Rebuilds objects of twenty-six types from an Android Parcel and allocates typed arrays of them,
 * with an integer kind fixed per creator instance choosing the type. Kinds 0 to 2 hand the parcel
 * to the target type's Parcel constructor, and kinds 3 and 4 read a count followed by a key array
 * and a value array into sparse-array subclasses. Every other kind walks a SafeParcelReader
 * object: an object header that gives the end position, tagged fields read until that position
 * with unknown ids skipped, an end check, and then a constructor call. Several kinds nest others;
 * kind 12, for example, takes values of the types built by kinds 5, 8, 11 and 23 as fields, read
 * through each type's CREATOR in the middle of the outer read. createFromParcel and newArray map
 * every kind from 0 to 24 to the same type, and any other value, negative ones included, goes to
 * FacebookAuthCredential in both.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseBooleanArray
import android.util.SparseIntArray

import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.internal.firebase_auth_api.zzahb
import com.google.android.gms.internal.firebase_auth_api.zzaia
import com.google.android.gms.internal.firebase_auth_api.zzaic
import com.google.android.material.badge.BadgeState
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.EmailAuthCredential
import com.google.firebase.auth.FacebookAuthCredential
import com.google.firebase.auth.GithubAuthCredential
import com.google.firebase.auth.GoogleAuthCredential
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.auth.PhoneMultiFactorInfo
import com.google.firebase.auth.PlayGamesAuthCredential
import com.google.firebase.auth.TotpMultiFactorInfo
import com.google.firebase.auth.TwitterAuthCredential
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.internal.zzae
import com.google.firebase.auth.internal.zzag
import com.google.firebase.auth.internal.zzbd
import com.google.firebase.auth.internal.zzp
import com.google.firebase.auth.internal.zzr
import com.google.firebase.auth.internal.zzt
import com.google.firebase.auth.internal.zzx
import com.google.firebase.auth.internal.zzz
import com.google.firebase.auth.zze

// One shared creator; `kind` selects which parcelable type it reads and allocates.
class ParcelableCreator(val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it, so the caller can go on reading later values. The layout expected depends only on kind,
     * so a parcel written for another type is read with the wrong layout.
     */
    override fun createFromParcel(parcel: Parcel): Any {
    when (kind) {
      // The type's own Parcel constructor consumes its fields, so for kinds 0 to 2 the byte layout
      // is defined by that type and not by this method.
      0 -> return ShareVideo(parcel)
      1 -> return ShareVideoContent(parcel)
      2 -> return BadgeState.State(parcel)
      3 -> {
        // The count written first sizes the sparse array's initial capacity and both the key and
        // value buffers.
        val N: Int = parcel.readInt()
        val sa: SparseBooleanArray = ParcelableSparseBooleanArray(N)
        val keys = IntArray(N)
        val values = BooleanArray(N)
        // Parcel.readIntArray into a preallocated array reads its own length prefix and throws a
        // RuntimeException when that prefix differs from keys.size. The writer must therefore have
        // emitted N, then the key array, then the value array, each with a length prefix equal to
        // N.
        parcel.readIntArray(keys)
        parcel.readBooleanArray(values)
        // Entries are put in parcel order. For N = 2, keys [3, 7] and values [true, false] give 3
        // to true and 7 to false, and a repeated key keeps its later value.
        for (i in 0 until N) {
          sa.put(keys[i], values[i])
        }
        // The declared type is SparseBooleanArray, but the instance is
        // ParcelableSparseBooleanArray, the same class newArray uses for kind 3.
        return sa
      }
      4 -> {
        // Same count, keys, values layout as kind 3, but with int values. For N = 1, keys [5] and
        // values [42] yield the single entry 5 to 42.
        val N: Int = parcel.readInt()
        val sa: SparseIntArray = ParcelableSparseIntArray(N)
        val keys = IntArray(N)
        val values = IntArray(N)
        parcel.readIntArray(keys)
        parcel.readIntArray(values)
        for (i in 0 until N) {
          sa.put(keys[i], values[i])
        }
        return sa
      }
      5 -> {
        // Fields missing from the parcel keep these zero defaults, so zzz receives 0 for an absent
        // id 1 or 2.
        var parcelableVersion: Long = 0
        var signInTimestamp: Long = 0
        // validateObjectHeader reads the object header and returns the absolute data position at
        // which the object ends. parcelNumber holds that end offset, which bounds the loop and the
        // final check.
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          // Each field starts with a header int whose low 16 bits are the field id. For a header
          // of 0x00080002 the id is 2, so its 8-byte body is read into signInTimestamp.
          val head = SafeParcelReader.readHeader(parcel)
          // Ids other than 1 and 2 are skipped by their declared size, so a parcel carrying extra
          // fields still reads. A repeated id overwrites the earlier value.
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              // readLong requires the field's declared size to be 8 bytes and throws
              // SafeParcelReader.ParseException otherwise.
              parcelableVersion = SafeParcelReader.readLong(parcel, head)
            }
            2 -> {
              signInTimestamp = SafeParcelReader.readLong(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        // ensureAtEnd throws SafeParcelReader.ParseException unless the position is exactly the
        // end offset. A field body that runs past the object's end therefore fails the whole read
        // instead of returning partly read values.
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Constructor arguments go by position, not by field id; here id 1 and id 2 are the first
        // and second arguments.
        return zzz(parcelableVersion, signInTimestamp)
      }
      6 -> {
        // List fields stay null, not empty, when their id never appears in the parcel.
        var multiFactorInfo: ArrayList<PhoneMultiFactorInfo>? = null
        var providerUserInfo: ArrayList<TotpMultiFactorInfo>? = null
        var parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        var localId: String? = null
        var email: zzag? = null
        var phoneNumber: zze? = null
        var password: zzx? = null
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              // createTypedList builds a list of nested objects with the element type's CREATOR,
              // bounded by this field's size.
              multiFactorInfo =
                SafeParcelReader.createTypedList(parcel, head, PhoneMultiFactorInfo.CREATOR)
            }
            2 -> {
              // Nested objects are read by their own type's CREATOR. Within this creator, kind 7
              // is the branch that builds zzag, from ids 1 to 5.
              email = SafeParcelReader.createParcelable(parcel, head, zzag.CREATOR)
            }
            3 -> {
              localId = SafeParcelReader.createString(parcel, head)
            }
            4 -> {
              phoneNumber = SafeParcelReader.createParcelable(parcel, head, zze.CREATOR)
            }
            5 -> {
              password = SafeParcelReader.createParcelable(parcel, head, zzx.CREATOR)
            }
            6 -> {
              providerUserInfo =
                SafeParcelReader.createTypedList(parcel, head, TotpMultiFactorInfo.CREATOR)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Arguments follow field ids 1 to 6 in order, so email (id 2) comes before localId (id 3).
        return zzae(multiFactorInfo, email, localId, phoneNumber, password, providerUserInfo)
      }
      // Reads two strings (ids 1 and 2), two typed lists (ids 3 and 4) and a nested zzx (id 5).
      // Kind 12 is the branch here that builds zzx.
      7 -> {
        var multiFactorInfo: ArrayList<PhoneMultiFactorInfo>? = null
        var providerUserInfo: ArrayList<TotpMultiFactorInfo>? = null
        var parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        var localId: String? = null
        var password: String? = null
        var phoneNumber: String? = null
        var id: zzx? = null
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              localId = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              password = SafeParcelReader.createString(parcel, head)
            }
            3 -> {
              multiFactorInfo =
                SafeParcelReader.createTypedList(parcel, head, PhoneMultiFactorInfo.CREATOR)
            }
            4 -> {
              providerUserInfo =
                SafeParcelReader.createTypedList(parcel, head, TotpMultiFactorInfo.CREATOR)
            }
            5 -> {
              id = SafeParcelReader.createParcelable(parcel, head, zzx.CREATOR)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Arguments follow ids 1 to 5 in order, and any id never seen is passed as null.
        return zzag(localId, password, multiFactorInfo, providerUserInfo, id)
      }
      // Kind 12 takes a zzbd as its field 12, and this branch is the one that builds zzbd from two
      // typed lists.
      8 -> {
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        var factorInfo: ArrayList<PhoneMultiFactorInfo>? = null
        var totpInfo: ArrayList<TotpMultiFactorInfo>? = null
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              factorInfo =
                SafeParcelReader.createTypedList(parcel, head, PhoneMultiFactorInfo.CREATOR)
            }
            2 -> {
              totpInfo = SafeParcelReader.createTypedList(parcel, head, TotpMultiFactorInfo.CREATOR)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Either list may be null if its id was absent; zzbd receives both exactly as read.
        return zzbd(factorInfo, totpInfo)
      }
      9 -> {
        var email: String? = null
        var uid: String? = null
        // isNewUser defaults to false when id 3 is absent, while both strings default to null.
        var isNewUser = false
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              email = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              uid = SafeParcelReader.createString(parcel, head)
            }
            3 -> {
              // readBoolean reads a 4-byte int body and treats any nonzero value as true.
              isNewUser = SafeParcelReader.readBoolean(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        return zzp(email, uid, isNewUser)
      }
      10 -> {
        // Three nested objects, each null when its id is absent. Kinds 12, 9 and 23 are the
        // branches here that build zzx, zzp and zze.
        var multiFactorInfo: zzx? = null
        var additionalInfo: zzp? = null
        var credentialInfo: zze? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              multiFactorInfo = SafeParcelReader.createParcelable(parcel, head, zzx.CREATOR)
            }
            2 -> {
              additionalInfo = SafeParcelReader.createParcelable(parcel, head, zzp.CREATOR)
            }
            3 -> {
              credentialInfo = SafeParcelReader.createParcelable(parcel, head, zze.CREATOR)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Arguments follow ids 1 to 3 in order.
        return zzr(multiFactorInfo, additionalInfo, credentialInfo)
      }
      11 -> {
        var localId: String? = null
        var token: String? = null
        var displayName: String? = null
        var photoUrl: String? = null
        var oauthAccessToken: String? = null
        var oauthSecret: String? = null
        var secret: String? = null
        // idpId is the only non-null default; every string stays null when its id is absent.
        var idpId = false
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              localId = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              token = SafeParcelReader.createString(parcel, head)
            }
            3 -> {
              oauthAccessToken = SafeParcelReader.createString(parcel, head)
            }
            4 -> {
              photoUrl = SafeParcelReader.createString(parcel, head)
            }
            5 -> {
              displayName = SafeParcelReader.createString(parcel, head)
            }
            6 -> {
              oauthSecret = SafeParcelReader.createString(parcel, head)
            }
            7 -> {
              idpId = SafeParcelReader.readBoolean(parcel, head)
            }
            8 -> {
              secret = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Field ids and argument positions differ here. displayName (id 5) is the third argument
        // and oauthAccessToken (id 3) the fifth, while photoUrl (id 4) stays fourth. A change to
        // either the ids or the constructor needs this mapping updated.
        return zzt(
          localId,
          token,
          displayName,
          photoUrl,
          oauthAccessToken,
          oauthSecret,
          idpId,
          secret
        )
      }
      12 -> {
        // Reads twelve ids, each with its own branch. The nested values come from the types built
        // by kinds 8, 11, 5 and 23 and from zzahb.
        var factorInfoHolder: zzbd? = null
        var email: String? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        var multiFactorInfo: zzahb? = null
        var providerUserInfo: zzt? = null
        var secureToken: String? = null
        var userInfoList: ArrayList<zzt>? = null
        var listApps: ArrayList<String>? = null
        var secretKey: String? = null
        // Unlike isNewUser, this flag is a nullable Boolean. readBooleanObject returns null for a
        // zero-size field, and the variable also stays null when id 8 is absent.
        var optionalFlag: Boolean? = null
        var metadata: zzz? = null
        var isNewUser = false
        var credentialInfo: zze? = null
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              multiFactorInfo = SafeParcelReader.createParcelable(parcel, head, zzahb.CREATOR)
            }
            2 -> {
              providerUserInfo = SafeParcelReader.createParcelable(parcel, head, zzt.CREATOR)
            }
            3 -> {
              secureToken = SafeParcelReader.createString(parcel, head)
            }
            4 -> {
              email = SafeParcelReader.createString(parcel, head)
            }
            5 -> {
              // Id 5 is a list of the same zzt type read singly at id 2.
              userInfoList = SafeParcelReader.createTypedList(parcel, head, zzt.CREATOR)
            }
            6 -> {
              // createStringList gives a list of strings, or leaves null when id 6 is missing.
              listApps = SafeParcelReader.createStringList(parcel, head)
            }
            7 -> {
              secretKey = SafeParcelReader.createString(parcel, head)
            }
            8 -> {
              optionalFlag = SafeParcelReader.readBooleanObject(parcel, head)
            }
            9 -> {
              metadata = SafeParcelReader.createParcelable(parcel, head, zzz.CREATOR)
            }
            10 -> {
              isNewUser = SafeParcelReader.readBoolean(parcel, head)
            }
            11 -> {
              credentialInfo = SafeParcelReader.createParcelable(parcel, head, zze.CREATOR)
            }
            12 -> {
              factorInfoHolder = SafeParcelReader.createParcelable(parcel, head, zzbd.CREATOR)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Arguments follow ids 1 to 12 in order.
        return zzx(
          multiFactorInfo,
          providerUserInfo,
          secureToken,
          email,
          userInfoList,
          listApps,
          secretKey,
          optionalFlag,
          metadata,
          isNewUser,
          credentialInfo,
          factorInfoHolder
        )
      }
      // One string at id 1; every other id is skipped.
      13 -> {
        var secret: String? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              secret = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        return GithubAuthCredential(secret)
      }
      // Two strings at ids 1 and 2, passed in that order.
      14 -> {
        var requestId: String? = null
        var phoneNumber: String? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              requestId = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              phoneNumber = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        return GoogleAuthCredential(requestId, phoneNumber)
      }
      15 -> {
        var verificationId: String? = null
        var code: String? = null
        var otp = false
        var recaptchaVerificationId: String? = null
        var smsCode: String? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          // No branch handles id 3, so a field with that id is skipped by size and never reaches
          // the constructor. The constructor receives ids 1, 2, 4, 5 and 6 in that order.
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              verificationId = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              smsCode = SafeParcelReader.createString(parcel, head)
            }
            4 -> {
              code = SafeParcelReader.createString(parcel, head)
            }
            5 -> {
              otp = SafeParcelReader.readBoolean(parcel, head)
            }
            6 -> {
              recaptchaVerificationId = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // smsCode (id 2) is the second argument and code (id 4) the third, matching the id order
        // despite the declaration order above.
        return PhoneAuthCredential(
          verificationId,
          smsCode,
          code,
          otp,
          recaptchaVerificationId
        )
      }
      16 -> {
        var `val` = 0L
        var factorIdKey: String? = null
        var enrollmentTimestamp: String? = null
        var displayName: String? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              factorIdKey = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              enrollmentTimestamp = SafeParcelReader.createString(parcel, head)
            }
            3 -> {
              // The long at id 3 is passed third, between the two strings and displayName, and
              // defaults to 0 when absent.
              `val` = SafeParcelReader.readLong(parcel, head)
            }
            4 -> {
              displayName = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        return PhoneMultiFactorInfo(factorIdKey, enrollmentTimestamp, `val`, displayName)
      }
      // Same one-string layout as kind 13, with id 1 going to PlayGamesAuthCredential.
      17 -> {
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        var authCode: String? = null
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              authCode = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        return PlayGamesAuthCredential(authCode)
      }
      // Same ids 1 to 3 as kind 16, but id 4 is a nested zzaia rather than a string.
      18 -> {
        var `val` = 0L
        var sessionInfo: zzaia? = null
        var factorIdKey: String? = null
        var enrollmentTimestamp: String? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              factorIdKey = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              enrollmentTimestamp = SafeParcelReader.createString(parcel, head)
            }
            3 -> {
              `val` = SafeParcelReader.readLong(parcel, head)
            }
            4 -> {
              sessionInfo = SafeParcelReader.createParcelable(parcel, head, zzaia.CREATOR)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        return TotpMultiFactorInfo(factorIdKey, enrollmentTimestamp, `val`, sessionInfo)
      }
      // Two strings at ids 1 and 2, passed in id order; either one is null if missing.
      19 -> {
        var email: String? = null
        var secret: String? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              email = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              secret = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        return TwitterAuthCredential(email, secret)
      }
      20 -> {
        var displayName: String? = null
        var photoUrl: String? = null
        var removeDisplayName = false
        var removePhotoUrl = false
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          // Ids start at 2, so a field with id 1 is skipped. Both remove flags default to false.
          when (SafeParcelReader.getFieldId(head)) {
            2 -> {
              displayName = SafeParcelReader.createString(parcel, head)
            }
            3 -> {
              photoUrl = SafeParcelReader.createString(parcel, head)
            }
            4 -> {
              removeDisplayName = SafeParcelReader.readBoolean(parcel, head)
            }
            5 -> {
              removePhotoUrl = SafeParcelReader.readBoolean(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        return UserProfileChangeRequest(displayName, photoUrl, removeDisplayName, removePhotoUrl)
      }
      21 -> {
        var url: String? = null
        var verifyEmail = false
        var androidInstallApp = false
        var dynamicLinkDomain: String? = null
        // The only int field, id 9, defaults to 0. readInt requires a 4-byte body.
        var prefixFromCustomEmailHandler = 0
        var packageName: String? = null
        var installIfNotAvailable: String? = null
        var continueUrl: String? = null
        var handleCodeInApp: String? = null
        var androidMinimumVersion: String? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              url = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              continueUrl = SafeParcelReader.createString(parcel, head)
            }
            3 -> {
              installIfNotAvailable = SafeParcelReader.createString(parcel, head)
            }
            4 -> {
              handleCodeInApp = SafeParcelReader.createString(parcel, head)
            }
            5 -> {
              androidInstallApp = SafeParcelReader.readBoolean(parcel, head)
            }
            6 -> {
              androidMinimumVersion = SafeParcelReader.createString(parcel, head)
            }
            7 -> {
              verifyEmail = SafeParcelReader.readBoolean(parcel, head)
            }
            8 -> {
              packageName = SafeParcelReader.createString(parcel, head)
            }
            9 -> {
              prefixFromCustomEmailHandler = SafeParcelReader.readInt(parcel, head)
            }
            10 -> {
              dynamicLinkDomain = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Arguments follow ids 1 to 10 in order, even though the local variables are declared in a
        // different order.
        return ActionCodeSettings(
          url,
          continueUrl,
          installIfNotAvailable,
          handleCodeInApp,
          androidInstallApp,
          androidMinimumVersion,
          verifyEmail,
          packageName,
          prefixFromCustomEmailHandler,
          dynamicLinkDomain
        )
      }
      22 -> {
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          // No id has a branch, so every field is skipped. The header read and the end check still
          // run, which leaves the parcel position just past this object for whatever is read next.
          when (SafeParcelReader.getFieldId(head)) {
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // The returned token carries no value from the parcel.
        return PhoneAuthProvider.ForceResendingToken()
      }
      23 -> {
        var label: String? = null
        var providerId: String? = null
        var sessionInfo: String? = null
        var payload: zzaic? = null
        var resource: String? = null
        var version: String? = null
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        var uid: String? = null
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              label = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              uid = SafeParcelReader.createString(parcel, head)
            }
            3 -> {
              providerId = SafeParcelReader.createString(parcel, head)
            }
            4 -> {
              payload = SafeParcelReader.createParcelable(parcel, head, zzaic.CREATOR)
            }
            5 -> {
              resource = SafeParcelReader.createString(parcel, head)
            }
            6 -> {
              version = SafeParcelReader.createString(parcel, head)
            }
            7 -> {
              sessionInfo = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Arguments follow ids 1 to 7 in order, with uid (id 2) second even though it is declared
        // after the header read.
        return zze(label, uid, providerId, payload, resource, version, sessionInfo)
      }
      24 -> {
        var email: String? = null
        var factorIdKey: String? = null
        var enrollmentTimestamp: String? = null
        var secret: String? = null
        var signInLinkWithEmailId = false
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              email = SafeParcelReader.createString(parcel, head)
            }
            2 -> {
              factorIdKey = SafeParcelReader.createString(parcel, head)
            }
            3 -> {
              enrollmentTimestamp = SafeParcelReader.createString(parcel, head)
            }
            4 -> {
              secret = SafeParcelReader.createString(parcel, head)
            }
            5 -> {
              // The flag at id 5 defaults to false; the four strings default to null.
              signInLinkWithEmailId = SafeParcelReader.readBoolean(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        // Arguments follow ids 1 to 5 in order.
        return EmailAuthCredential(
          email,
          factorIdKey,
          enrollmentTimestamp,
          secret,
          signInLinkWithEmailId
        )
      }
      else -> {
        // Same one-string layout as kinds 13 and 17, with id 1 going to FacebookAuthCredential.
        val parcelNumber = SafeParcelReader.validateObjectHeader(parcel)
        var secret: String? = null
        while (parcel.dataPosition() < parcelNumber) {
          val head = SafeParcelReader.readHeader(parcel)
          when (SafeParcelReader.getFieldId(head)) {
            1 -> {
              secret = SafeParcelReader.createString(parcel, head)
            }
            else -> SafeParcelReader.skipUnknownField(parcel, head)
          }
        }
        SafeParcelReader.ensureAtEnd(parcel, parcelNumber)
        return FacebookAuthCredential(secret)
      }
    }
    }

    /**
     * Allocates an array whose runtime element type is the kind's class, with every slot null,
     * then casts it to Array<Any?>. The cast always passes on the JVM. Storing an object of a
     * different class into the result throws ArrayStoreException, and a negative size throws
     * NegativeArraySizeException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The typed element class lets callers cast the result to an array of the concrete type.
        // The mapping must stay identical to the one in createFromParcel.
        return when (kind) {
            0 -> {
                arrayOfNulls<ShareVideo>(size)
            }

            1 -> {
                arrayOfNulls<ShareVideoContent>(size)
            }

            2 -> {
                arrayOfNulls<BadgeState.State>(size)
            }

            3 -> {
                // Kinds 3 and 4 use the Parcelable sparse-array subclasses, the classes
                // createFromParcel actually instantiates, so its results can be stored here.
                arrayOfNulls<ParcelableSparseBooleanArray>(size)
            }

            4 -> {
                arrayOfNulls<ParcelableSparseIntArray>(size)
            }

            5 -> {
                arrayOfNulls<zzz>(size)
            }

            6 -> {
                arrayOfNulls<zzae>(size)
            }

            7 -> {
                arrayOfNulls<zzag>(size)
            }

            8 -> {
                arrayOfNulls<zzbd>(size)
            }

            9 -> {
                arrayOfNulls<zzp>(size)
            }

            10 -> {
                arrayOfNulls<zzr>(size)
            }

            11 -> {
                arrayOfNulls<zzt>(size)
            }

            12 -> {
                arrayOfNulls<zzx>(size)
            }

            13 -> {
                arrayOfNulls<GithubAuthCredential>(size)
            }

            14 -> {
                arrayOfNulls<GoogleAuthCredential>(size)
            }

            15 -> {
                arrayOfNulls<PhoneAuthCredential>(size)
            }

            16 -> {
                arrayOfNulls<PhoneMultiFactorInfo>(size)
            }

            17 -> {
                arrayOfNulls<PlayGamesAuthCredential>(size)
            }

            18 -> {
                arrayOfNulls<TotpMultiFactorInfo>(size)
            }

            19 -> {
                arrayOfNulls<TwitterAuthCredential>(size)
            }

            20 -> {
                arrayOfNulls<UserProfileChangeRequest>(size)
            }

            21 -> {
                arrayOfNulls<ActionCodeSettings>(size)
            }

            22 -> {
                arrayOfNulls<PhoneAuthProvider.ForceResendingToken>(size)
            }

            23 -> {
                arrayOfNulls<zze>(size)
            }

            24 -> {
                arrayOfNulls<EmailAuthCredential>(size)
            }

            else -> {
                // Any kind outside 0 to 24 allocates FacebookAuthCredential slots, matching the
                // fallback branch of createFromParcel.
                arrayOfNulls<FacebookAuthCredential>(size)
            }
        } as Array<Any?>
    }
}
