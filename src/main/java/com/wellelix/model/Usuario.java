package com.wellelix.model;

/** Representa um usuário do sistema, identificado pelo seu email.
 */
public class Usuario
{
	private String email;
	private String senha;

	public Usuario (String email, String senha)
	{
		this.email = email;
		this.senha = senha;
	}

	public String getSenha ()
	{
		return this.senha;
	}

	public String toString ()
	{
		return "Usuario: " + this.email;
	}
}
